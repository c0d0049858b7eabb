package unnamed;

public final class SerializerHolder {
    /**
     * Reads fz2.V on every call and casts it to rq2.
     */
    public final rq2 serializer() {
        return (rq2) fz2.V.getValue();
    }
}
