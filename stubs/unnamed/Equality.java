// Stands in for Kotlin's Intrinsics.areEqual (null-safe equals), under the names the code calls.
package unnamed;

public final class Equality {
    public static boolean equal(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
