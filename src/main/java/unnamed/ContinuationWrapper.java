/*
 * Continuation for a qj5 owner. invokeSuspend stores the result, sets the sign bit of labelBits
 * while keeping its lower bits, and calls owner.m with two null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final qj5 owner;
    public Object result;
    public int labelBits;

    public ContinuationWrapper(qj5 owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.m(null, null, this);
    }
}
