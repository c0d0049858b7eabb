/*
 * Exposes ProviderSerializer.INSTANCE as the serialization strategy through serializer().
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;

public final class SerializerProvider {
    public final SerializationStrategy serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
