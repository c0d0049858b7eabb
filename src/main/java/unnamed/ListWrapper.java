/*
 * Mutable list that forwards each read and write to a backing ArrayList after checking the index.
 * Its iterators are ListWrapperIterator instances over this wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListWrapper extends BaseMutableList {

    public final ArrayList items;

    public ListWrapper(ArrayList list) {
        // The given list is kept as it is, not copied, so changes through the wrapper and through
        // the original list affect each other.
        super(0);
        this.items = list;
    }

    @Override
    public final void add(int i, Object t) {
        // Indexes are checked against this wrapper, and the wrapper's size is always the backing
        // list's size.
        this.items.add(CollectionUtils.checkPositionIndex(i, this), t);
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }

    @Override
    public final Object removeAt(int i) {
        return this.items.remove(CollectionUtils.checkElementIndex(i, this));
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final Object get(int i) {
        return this.items.get(CollectionUtils.checkElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        // iterator() and listIterator() both start at index 0; listIterator(int) starts at the
        // given index.
        return new ListWrapperIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListWrapperIterator(this, 0);
    }

    @Override
    public final Object set(int i, Object t) {
        return this.items.set(CollectionUtils.checkElementIndex(i, this), t);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListWrapperIterator(this, i);
    }
}
