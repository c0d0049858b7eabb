/*
 * Immutable one-element list that exposes the first key and value of an EntryTable's flat array as
 * a map entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends AbstractImmutableList {
    public final EntryTable entries;

    public MapEntryList(EntryTable entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final Object get(int index) {
        // The size is fixed at 1, so only index 0 passes; the pair for index i sits at data[2i]
        // and data[2i+1].
        Preconditions.checkIndex(index, 1);
        Object[] data = (Object[])this.entries.data;
        int keyIndex = index + index;
        Object key = data[keyIndex];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object value = data[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return 1;
    }
}
