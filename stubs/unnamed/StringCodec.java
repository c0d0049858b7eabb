// Stands in for kotlinx.serialization's StringSerializer under the name StringCodec.
package unnamed;

public final class StringCodec extends KSerializerRef {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
