/*
 * Read-only ListIterator over a ReadOnlyList that moves a cursor between 0 and the size captured
 * at construction; add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl extends Tick implements ListIterator {
    public final int size;
    public int cursor;
    public final ReadOnlyList list;

    public ListIteratorImpl(ReadOnlyList list, int index) {
        super((byte) 4);
        int size = list.size();
        // The start index may equal size, placing the cursor after the last element; any index
        // outside 0 to size is rejected through Failures.indexOutOfBounds.
        if (index < 0 || index > size) {
            Failures.indexOutOfBounds(MetadataFactory.rangeMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at cursor and then advances, whereas previous decrements first;
            // with size 3 and cursor 3, previous returns index 2 and next then returns it again.
            return getElement(cursor++);
        }
        ValueListener.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--cursor);
        }
        ValueListener.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
