// Stands in for kotlinx.serialization's StringSerializer under the name StringValueSerializer.
package unnamed;

public final class StringValueSerializer extends KSerializerRef {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
