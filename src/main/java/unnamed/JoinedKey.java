/*
 * Pairs an Integer with any value as a key with value equality. Two keys match when their lefts
 * are equal and their rights are equal or both null, and the hash combines both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JoinedKey) {
                JoinedKey other = (JoinedKey) obj;
                if (this.left.equals(other.left)) {
                    // Intrinsics.areEqual lets right be null on either side; two nulls count as
                    // equal.
                    if (!Intrinsics.areEqual(this.right, other.right)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.left.hashCode();
        Object obj = this.right;
        // An enum contributes its ordinal rather than its hashCode, and null contributes 0.
        // Example: left 2 with an enum of ordinal 1 gives 2 * 31 + 1 = 63.
        int ordinal = obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0;
        return (hashCode * 31) + ordinal;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
