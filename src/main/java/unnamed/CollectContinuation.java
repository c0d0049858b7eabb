/*
 * Resumes a suspended AsyncDelegate.collect. The resumed value is kept in input, the sign bit of
 * labelBits is set with OR so the lower label bits survive (for example, 1 becomes 0x80000001),
 * and collect is called again with a null first argument and this object to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final AsyncDelegate delegate;
    public Object input;
    public int labelBits;

    public CollectContinuation(AsyncDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // Stores the resumed input, sets the sign bit, then re-enters delegate.collect with this
        // state last.
        labelBits |= Integer.MIN_VALUE;
        return delegate.collect(null, this);
    }
}
