/*
 * Continuation for a suspending FlowOwner.resumeWith call, keeping a FlowState, the resumed result
 * and the label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public FlowState state;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public FlowContinuation(FlowOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so resumeWith, called here with null as its first
        // argument, reuses this object rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
