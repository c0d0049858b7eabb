/*
 * Immutable pair of a dq4 value and a float alpha exposed through o85: a() returns alpha, c()
 * returns the value, and b() returns the constant nk0.h whatever the fields hold; equality and
 * hashing use both fields.
 */
package unnamed;

public final class BrushStyle implements o85 {
    public final dq4 value;
    public final float alpha;

    public BrushStyle(dq4 value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float a() {
        return this.alpha;
    }

    @Override
    public final long b() {
        return nk0.h;
    }

    @Override
    public final cz c() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Float.compare treats two NaN alphas as equal and keeps 0.0F and -0.0F apart, which
            // matches Float.hashCode below.
            return (other instanceof BrushStyle) && this.value.equals(((BrushStyle) other).value) && Float.compare(this.alpha, ((BrushStyle) other).alpha) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() * 31) + Float.hashCode(this.alpha);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }
}
