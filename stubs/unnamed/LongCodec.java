// Stands in for kotlinx.serialization's LongSerializer under the name LongCodec.
package unnamed;

public final class LongCodec extends KSerializerRef {
    public static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
