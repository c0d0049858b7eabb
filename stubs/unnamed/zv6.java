// Stands in for kotlinx.serialization's nullable serializer builder (BuiltinSerializersKt
// .getNullable) under its R8 name.
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class zv6 {
    public static rq2 a(rq2 serializer) {
        return new KSerializerRef(BuiltinSerializersKt.getNullable(serializer));
    }
}
