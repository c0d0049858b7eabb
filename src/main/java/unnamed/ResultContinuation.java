/*
 * Continuation frame for SuspendingCall: each resume stores the result, marks the label and
 * re-enters the owner's invoke with this frame, so the call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingCall owner;

    public ResultContinuation(SuspendingCall owner, gu0 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
