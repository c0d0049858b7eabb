// Stands in for kotlinx.serialization's InstantSerializer (kotlin.time.Instant) under the name bl2.
package unnamed;

public final class bl2 extends KSerializerRef {
    public static final bl2 a = new bl2();

    private bl2() {
        super(kotlinx.serialization.internal.InstantSerializer.INSTANCE);
    }
}
