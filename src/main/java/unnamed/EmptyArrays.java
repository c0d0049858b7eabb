/*
 * Supplies one shared zero-length long array; the static block also builds an IdTable(0) that is
 * not kept.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new IdTable(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
