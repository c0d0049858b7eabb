// Stands in for kotlinx.serialization's BooleanSerializer under the name lx.
package unnamed;

public final class lx extends KSerializerRef {
    public static final lx a = new lx();

    private lx() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
