// Stands in for kotlinx.serialization's LongSerializer under the name LongValueSerializer.
package unnamed;

public final class LongValueSerializer extends KSerializerRef {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
