// Stands in for kotlinx.serialization's unknown-index failure (throw UnknownFieldException)
// under its R8 name.
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class xf1 {
    public static void d(int index) {
        throw new UnknownFieldException(index);
    }
}
