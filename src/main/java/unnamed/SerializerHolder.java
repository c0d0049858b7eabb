package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    /**
     * Reads fz2.V on every call and casts it to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) fz2.V.getValue();
    }
}
