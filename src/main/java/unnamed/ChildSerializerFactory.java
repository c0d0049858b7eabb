/*
 * Supplies, as a Function0, a kotlinx.serialization list serializer whose items are arbitrary
 * JsonElement values. Each invoke calls ListSerializer again, and the stored kind does not change
 * what is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * Lazy child serializers of the API models, picked by kind: 6 is ProblemDetails.errors, a list
 * whose items may be any JSON.
 */
public final class ChildSerializerFactory implements Function0 {
    public final byte kind;

    public ChildSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
    }
}
