// Stands in for kotlinx.serialization's KSerializer under the name ValueSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ValueSerializer<T> extends KSerializer<T> {
}
