/*
 * Wraps an int code with value-based equality; toString names code 1 Touch, code 2 Keyboard, and
 * every other code, such as 0 or 3, Error.
 */
package unnamed;

public final class InputType {

    public final int value;

    public InputType(final int value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        final boolean result;
        if (other instanceof InputType) {
            final InputType that = (InputType) other;
            result = value == that.value;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Equal instances share the same value, so they also hash alike, as HashMap and HashSet
        // keys require.
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        final String result;
        final int current = value;
        if (current == 1) {
            result = "Touch";
        } else if (current == 2) {
            result = "Keyboard";
        } else {
            result = "Error";
        }
        return result;
    }

}
