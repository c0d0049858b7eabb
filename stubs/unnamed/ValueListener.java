// Stands in for kotlinx.serialization's unknown-index failure in generated serializers
// (throw UnknownFieldException(index)), under the names the serializers call.
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class ValueListener {
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unexpected(int index) {
        throw new UnknownFieldException(index);
    }
}
