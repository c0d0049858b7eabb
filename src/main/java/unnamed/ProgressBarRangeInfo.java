/*
 * Immutable progress description made of a current float and a FloatRange, with a zero-range
 * DEFAULT and a NaN check on construction. Equality and hashing use both fields, and toString
 * always prints steps=0 because no step count is stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressBarRangeInfo(float current, FloatRange range) {

        this.current = current;
        this.range = range;

        // The fields are assigned before this check, but a NaN current still aborts construction
        // through Checks.fail.
        if (Float.isNaN(current)) {
            Checks.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        ProgressBarRangeInfo that;
        if (this == other) {
            return true;
        }
        if (other instanceof ProgressBarRangeInfo) {
            that = (ProgressBarRangeInfo) other;
            float thisCurrent = this.current;
            float thatCurrent = that.current;
            Object thatRange = that.range;
            // Floats are compared with primitive != and ranges with a null-aware equals.
            if (thisCurrent != thatCurrent || !Intrinsics.areEqual(this.range, thatRange)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float current = this.current;
        FloatRange range = this.range;
        int a = Float.hashCode(current);
        // The hash is ((hash(current) * 31) + hash(range)) * 31; for example hashes 2 and 5 give
        // (2 * 31 + 5) * 31 = 2077.
        int result = a * 31;
        int b = range.hashCode();
        int hash = result + b;
        int ret = hash * 31;
        return ret;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
