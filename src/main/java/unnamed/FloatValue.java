/*
 * Wraps one float and defines equality and hashing over it: equals compares the wrapped value
 * through jc1.b alongside fixed zero terms, and hashCode mixes the value's hash with constant zero
 * terms.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) return true;
        if (o2 == null || !(o2 instanceof FloatValue)) return false;

        return jc1.b(this.value, ((FloatValue) o2).value)
                && jc1.b(0.0f,0.0f)
                && jc1.b(0.0f,0.0f)
                && jc1.b(0.0f,0.0f)
                && jc1.b(0.0f,0.0f);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the value's hash times 31; every later term is a fixed zero, so two
        // instances with the same value always get the same hash.
        int result = Float.hashCode(this.value) * 31;
        result = LocaleTags.combine(0.0f, result, 31);
        result = LocaleTags.combine(0f, result, 31);
        result = LocaleTags.combine(0f, result, 31);
        return Float.hashCode(0.0f) + result;
    }
}
