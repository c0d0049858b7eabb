// Stands in for kotlinx.serialization's unknown-index failure (throw UnknownFieldException)
// under the name SerializationErrors.
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class SerializationErrors {
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
