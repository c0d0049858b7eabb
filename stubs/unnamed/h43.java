// Stands in for kotlinx.serialization's LongSerializer under the name h43.
package unnamed;

public final class h43 extends KSerializerRef {
    public static final h43 a = new h43();

    private h43() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
