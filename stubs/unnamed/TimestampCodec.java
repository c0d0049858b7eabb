// Stands in for kotlinx.serialization's InstantSerializer (kotlin.time.Instant) under the name TimestampCodec.
package unnamed;

public final class TimestampCodec extends KSerializerRef {
    public static final TimestampCodec INSTANCE = new TimestampCodec();

    private TimestampCodec() {
        super(kotlinx.serialization.internal.InstantSerializer.INSTANCE);
    }
}
