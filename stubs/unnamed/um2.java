// Stands in for Kotlin's Intrinsics.areEqual under its R8 name.
package unnamed;

public final class um2 {
    public static boolean f(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
