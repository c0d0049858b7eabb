package unnamed;

public final class PreviewSerializerHolder {
    /**
     * Returns the shared PreviewSerializer instance; no serializer is created per call.
     */
    public final ValueSerializer serializer() {
        return PreviewSerializer.INSTANCE;
    }
}
