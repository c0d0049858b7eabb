/*
 * Continuation for ApiRepository.fetchResources that, on resumption, records the result, sets the
 * sign bit of resultState and calls fetchResources again with itself, returning whatever that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    /**
     * delegate is a separate mutable slot from owner; only owner is used on resumption.
     */
    public ApiRepository delegate;
    public Object result;
    public int resultState;

    public final ApiRepository owner;

    public OwnerContinuation(ApiRepository delegate, Continuation continuation) {
        super(continuation);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState = this.resultState | Integer.MIN_VALUE;

        Object result2 = this.owner.fetchResources(this);
        return result2;
    }
}
