// Stands in for kotlinx.serialization's IntSerializer under the name IntCodec.
package unnamed;

public final class IntCodec extends KSerializerRef {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
