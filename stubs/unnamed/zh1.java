// Stands in for Kotlin's EmptyList under its R8 name (V is the instance): equal to any empty list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class zh1 extends AbstractList implements RandomAccess {
    public static final zh1 V = new zh1();

    private zh1() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
