// Stands in for Kotlin's Intrinsics.areEqual under the name EqualityChecks.
package unnamed;

public final class EqualityChecks {
    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
