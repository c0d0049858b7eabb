// Stands in for kotlinx.serialization's nullable serializer builder (BuiltinSerializersKt
// .getNullable) under the name NullableCodecs.
package unnamed;

public final class NullableCodecs {
    public static rq2 nullable(rq2 serializer) {
        return zv6.a(serializer);
    }
}
