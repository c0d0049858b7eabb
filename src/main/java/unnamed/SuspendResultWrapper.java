/*
 * Continuation frame for a suspending call made through ra2: invokeSuspend stores the resumed
 * result, sets the top bit of resultState, and calls invoker.a again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    public ra2 delegate;
    public Object result;
    public int resultState;
    public final ra2 invoker;

    public SuspendResultWrapper(ra2 invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. 3
        // becomes 0x80000003.
        this.resultState |= Integer.MIN_VALUE;
        return this.invoker.a(this);
    }
}
