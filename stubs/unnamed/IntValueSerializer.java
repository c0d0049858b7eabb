// Stands in for kotlinx.serialization's IntSerializer under the name IntValueSerializer.
package unnamed;

public final class IntValueSerializer extends KSerializerRef {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
