// Stands in for kotlinx.serialization's IntSerializer under the name ul2.
package unnamed;

public final class ul2 extends KSerializerRef {
    public static final ul2 a = new ul2();
    public static final tn4 b = tn4.of(kotlinx.serialization.internal.IntSerializer.INSTANCE.getDescriptor());

    private ul2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
