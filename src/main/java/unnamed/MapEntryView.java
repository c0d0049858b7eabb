/*
 * Live Map.Entry view over one key of a CompactHashMap that remembers the key's slot index. Reads
 * and writes go to the map's delegate Map when one exists. Otherwise the cached index is checked
 * against the key array before each access and looked up again when it no longer matches.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryView extends AbstractMapEntry {

    public final CompactHashMap map;

    public final Object key;

    public int index;

    public MapEntryView(CompactHashMap map, int index) {
        super(0);
        this.map = map;
        // The key is captured once, so the entry keeps following that key even after its slot
        // changes.
        this.key = map.keys()[index];
        this.index = index;
    }

    public final void refreshIndex() {
        int idx = this.index;
        Object key = this.key;
        CompactHashMap map = this.map;
        // The index is looked up again only when it is -1, past the current size, or points at a
        // different key; a result of -1 means the key is absent, which callers check.
        if (idx == -1 || idx >= map.size() || !Intrinsics.areEqual(key, map.keys()[this.index])) {
            this.index = map.indexOf(key);
        }
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        CompactHashMap map = this.map;
        Map delegate = map.delegate();
        if (delegate != null) {
            Object value = delegate.get(this.key);
            return value;
        }

        this.refreshIndex();

        // A key that is no longer present reads as null rather than throwing.
        if (this.index == -1) {
            return null;
        }
        var values = map.valueArray();
        int idx = this.index;
        Object value = values[idx];
        return value;
    }

    @Override
    public Object setValue(Object value) {
        CompactHashMap map = this.map;
        Map delegate = map.delegate();
        Object key = this.key;
        if (delegate != null) {
            Object previous = delegate.put(key, value);
            return previous;
        }

        this.refreshIndex();

        // If the key is gone, setting the value re-inserts it with put and reports no previous
        // value.
        if (this.index == -1) {
            map.put(key, value);
            return null;
        }
        var values = map.valueArray();
        int idx = this.index;
        // The old value is read before the overwrite so it can be returned.
        Object prev = values[idx];
        var values2 = map.valueArray();
        int idx2 = this.index;
        values2[idx2] = value;
        return prev;
    }
}
