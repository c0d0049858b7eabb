// Stands in for kotlinx.serialization's throwMissingFieldException (R8 name vw6.b): the elements
// whose bits are in goldenMask but not in seen were required and missing.
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class vw6 {
    public static void b(int seen, int goldenMask, tn4 descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
