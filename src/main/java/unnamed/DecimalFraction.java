/*
 * Fixed-point decimal held as an int unscaled value and a non-negative count of digits after the
 * point. Comparison and equality rescale both sides to the larger scale, so 1.2 and 1.20 compare
 * equal. toString prints the fraction with its leading zeros kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalFraction implements Comparable {
    public final int unscaled;
    public final int scale;

    public DecimalFraction(int unscaled, int scale) {
        this.unscaled = unscaled;
        this.scale = scale;
        // A negative scale is rejected through Errors.raise, after the fields have been set.
        if (scale < 0) {
            Errors.raise(LocaleTags.concat("Digits must be non-negative, but was ", scale));
            throw null;
        }
    }

    /**
     * Rescales by multiplying or dividing by the power of ten for the scale difference. For 125 at
     * scale 2, target 3 gives 1250 and target 1 gives 12, because the division truncates.
     */
    public final int valueAtScale(int targetScale) {
        int unscaled = this.unscaled;
        int scale = this.scale;
        if (targetScale == scale) {
            return unscaled;
        } else {
            int[] powers = PowerTable.powersOfTen;
            return targetScale > scale ? unscaled * powers[targetScale - scale] : unscaled / powers[scale - targetScale];
        }
    }

    @Override
    public final int compareTo(Object other) {
        DecimalFraction other0 = (DecimalFraction)other;
        other0.getClass();
        // Rescaling to the larger scale only multiplies, so no digits are lost: 125 at scale 2
        // against 13 at scale 1 compares 125 with 130.
        int scale = Math.max(this.scale, other0.scale);
        return Intrinsics.compare(this.valueAtScale(scale), other0.valueAtScale(scale));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DecimalFraction) {
            DecimalFraction other0 = (DecimalFraction)other;
            int scale = Math.max(this.scale, other0.scale);
            if (Intrinsics.compare(this.valueAtScale(scale), other0.valueAtScale(scale)) == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Values that are equal under equals can differ in both fields, such as 12 at scale 1 and
        // 120 at scale 2, so hashing is refused.
        throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
    }

    @Override
    public final String toString() {
        int divisor = PowerTable.powersOfTen[this.scale];
        // For 105 at scale 2 the divisor is 100, whole is 1 and frac is 105, which prints as "05",
        // giving "1.05".
        int whole = this.unscaled / divisor;
        // adding the divisor keeps leading zeros; the extra leading "1" is stripped again
        int frac = (divisor + this.unscaled % divisor);
        return (whole + "." + kotlin.text.StringsKt.removePrefix(String.valueOf(frac), "1"));
    }
}
