/*
 * Immutable state of a sign-in screen: whether work is in progress, the current error, whether
 * fields are missing, and whether a reset was sent. The bitmask constructor and copy fill in
 * values the way Kotlin default arguments do, and equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SignInState {

    public final boolean busy;

    public final ErrorResult error;

    public final boolean missingFields;

    public final boolean resetSent;

    public SignInState(boolean busy, ErrorResult error, boolean missingFields, boolean resetSent) {
        this.busy = busy;
        this.error = error;
        this.missingFields = missingFields;
        this.resetSent = resetSent;
    }

    // bits of defaults select the arguments that take their default value
    public SignInState(ErrorResult error, int defaults) {
        // Bit 1 set makes busy false, otherwise busy is true; bit 2 set drops the error to null.
        // For example, defaults 2 gives busy true and a null error, with both flags false.
        this((defaults & 1) == 0, (defaults & 2) != 0 ? null : error, false, false);
    }

    /**
     * busy is always taken from state. Bits 2, 4 and 8 keep the error, missingFields and resetSent
     * from state; a clear bit 4 sets missingFields to true. With defaults 12 the error becomes the
     * argument while both flags are kept.
     */
    public static SignInState copy(SignInState state, ErrorResult error, boolean resetSent, int defaults) {
        boolean busy = state.busy;
        ErrorResult newError = (defaults & 2) != 0 ? state.error : error;
        boolean missingFields = (defaults & 4) != 0 ? state.missingFields : true;
        boolean newResetSent = (defaults & 8) != 0 ? state.resetSent : resetSent;
        return new SignInState(busy, newError, missingFields, newResetSent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignInState)) return false;
        final SignInState that = (SignInState) o;
        if (this.busy != that.busy) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (this.missingFields != that.missingFields) return false;
        return this.resetSent == that.resetSent;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.busy) * 31;
        // Follows the 31-based scheme of Boolean.hashCode, with missingFields mixed in through
        // Encoding.hashStep, so states that are equal give equal hashes.
        result = Encoding.hashStep((result + (this.error == null ? 0 : this.error.hashCode())) * 31, 31, this.missingFields);
        return Boolean.hashCode(this.resetSent) + result;
    }

    @Override
    public String toString() {
        return "SignInState(" +
        "busy=" + this.busy + ", error=" + this.error + ", " +
                "missingFields=" + this.missingFields + ", resetSent=" + this.resetSent + ')';
    }
}
