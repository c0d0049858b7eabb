/*
 * Supplies the PreviewSerializer24 singleton as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PreviewSerializerHolder24 {
    public final KSerializer serializer() {
        return PreviewSerializer24.INSTANCE;
    }
}
