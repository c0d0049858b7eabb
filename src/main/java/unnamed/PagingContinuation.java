/*
 * Carries the resume state for a suspended HttpCall.execute; on resumption it records the result
 * and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpCall call;

    public PagingContinuation(HttpCall call, Continuation continuation) {
        super(continuation);
        this.call = call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label signals execute that this is a resumption, so it continues from
        // the stored state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.call.execute(null, null, this);
    }
}
