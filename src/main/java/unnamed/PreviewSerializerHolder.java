/*
 * Supplies the PreviewSerializer singleton as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PreviewSerializerHolder {
    public final KSerializer serializer() {
        return PreviewSerializer.INSTANCE;
    }
}
