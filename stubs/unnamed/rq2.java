// Stands in for kotlinx.serialization's KSerializer under its R8 name (rq2).
package unnamed;

import kotlinx.serialization.KSerializer;

public interface rq2 extends KSerializer {
}
