/*
 * Continuation state for SuspendingOps.run: the fields keep scope, flow, saved index and label
 * across suspension, and resuming stores the result and calls run again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineContinuation extends ContinuationImpl {
    public CoroutineScope scope;
    public Flow flow;
    public int savedIndex;
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this as a resumed call, following the Kotlin
        // continuation convention.
        label |= Integer.MIN_VALUE;
        return SuspendingOps.run(null, 0, this);
    }
}
