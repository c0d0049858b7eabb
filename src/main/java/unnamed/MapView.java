/*
 * Presents an fv3 in one of two ways, chosen by kind. Kind 0 treats elements as Map.Entry objects,
 * and any other kind treats them as keys. Both kinds report map.W from b(). Both start iteration
 * at map.V through an mv3 that receives eight ye5 objects tagged with the matching kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends h1 {
    public final byte kind;
    public final fv3 map;

    public MapView(fv3 map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override // unnamed.h1
    public final int b() {
        byte kind = this.kind;
        fv3 map = this.map;
        switch (kind) {
            case 0:
                return map.W;
            default:
                return map.W;
        }
    }

    @Override // unnamed.h1
    public final boolean contains(Object obj) {
        byte kind = this.kind;
        fv3 map = this.map;
        switch (kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A non-null stored value must equal the entry's value. A null lookup matches
                    // only when the entry's value is also null and containsKey confirms the key,
                    // so an absent key never matches an entry of (k, null).
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return map.containsKey(obj);
        }
    }

    @Override // unnamed.h1
    public final Iterator iterator() {
        byte kind = this.kind;
        fv3 map = this.map;
        switch (kind) {
            case 0:
                we5 root = map.V;
                // Each of the eight slots gets its own ye5. The tag, 0 here and 1 in the other
                // branch, is the only difference between the two iterators.
                xe5[] iterators = new xe5[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iterators[i2] = new ye5((byte) 0);
                }
                return new mv3(root, iterators);
            default:
                we5 root2 = map.V;
                xe5[] iterators2 = new xe5[8];
                for (int i3 = 0; i3 < 8; i3++) {
                    iterators2[i3] = new ye5((byte) 1);
                }
                return new mv3(root2, iterators2);
        }
    }
}
