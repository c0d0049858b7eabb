// Stands in for kotlinx.serialization's nullable serializer builder (BuiltinSerializersKt
// .getNullable) under the name SerializerBuilders.
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerBuilders {
    public static ValueSerializer nullable(ValueSerializer serializer) {
        return new KSerializerRef(BuiltinSerializersKt.getNullable(serializer));
    }
}
