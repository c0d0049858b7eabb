/*
 * Exposes ObjectSerializer.INSTANCE as the serialization strategy through serializer().
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;

public final class SerializerAccessor {
    public final SerializationStrategy serializer() {
        return ObjectSerializer.INSTANCE;
    }
}
