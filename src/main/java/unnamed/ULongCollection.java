/*
 * Exposes a long array as a read-only Collection. Every mutating method throws
 * UnsupportedOperationException, so the array can only change through the shared storage
 * reference. Size and emptiness come from the array length, iteration goes through j0, and
 * membership recognizes only pg5 elements, matching their V field against the array with cm.e.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.CollectionToArray;

public final class ULongCollection implements Collection, jq2 {
    /**
     * Assigned as given in the constructor, so later writes to the caller's array show through
     * this collection.
     */
    public final long[] storage;

    @Override
    public final Object[] toArray() {
        // Kotlin's CollectionToArray builds the array from size() and iterator(), so the result
        // follows whatever j0 yields.
        return CollectionToArray.toArray(this);
    }

    public ULongCollection(long[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object q) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object q) {
        // Any element that is not a pg5, including null, is reported as absent.
        return q instanceof pg5
                && cm.e(this.storage, ((pg5) q).V);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument collection is always contained; otherwise the first element that is
        // not a pg5 or not matched returns false.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (!(element instanceof pg5) || !cm.e(this.storage, ((pg5) element).V)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ULongCollection
                && this.storage.equals(((ULongCollection) object).storage);
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, so arrays holding the same longs in the same order hash
        // alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // The tag 6 is passed to j0 along with the array it iterates.
        return new j0(this.storage, (byte) 6);
    }

    @Override
    public final boolean remove(Object q) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] t) {
        return CollectionToArray.toArray(this, t);
    }

    @Override
    public final String toString() {
        // Prints the contents, for example "ULongArray(storage=[1, 2])" for a two-element array.
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
