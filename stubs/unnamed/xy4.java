// Stands in for kotlinx.serialization's StringSerializer under the name xy4.
package unnamed;

public final class xy4 extends KSerializerRef {
    public static final xy4 a = new xy4();

    private xy4() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
