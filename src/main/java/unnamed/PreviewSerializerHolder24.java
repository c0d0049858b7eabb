package unnamed;

public final class PreviewSerializerHolder24 {
    public final ValueSerializer serializer() {
        // Returns the shared PreviewSerializer24 instance; no serializer is created per call.
        return PreviewSerializer24.INSTANCE;
    }
}
