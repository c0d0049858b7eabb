// Stands in for kotlinx.serialization's GeneratedSerializer under its R8 name (pj2).
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface pj2 extends GeneratedSerializer {
}
