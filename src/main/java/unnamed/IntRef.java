/*
 * Mutable int holder whose toString shows the element and this object's inherited hash code in
 * hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int value = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String s = Integer.toString(hashCode, 16);
        s.getClass();
        return "IntRef(element = " + value + ")@" + s;
    }
}
