/*
 * Carries Loaders.load's suspended state between resumptions. ContinuationImpl calls invokeSuspend
 * with the value the awaited call produced, and load receives this object back, with null as its
 * other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public LoadTarget owner;
    public int labelBits;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the resumed result, sets the sign bit, and re-enters Loaders.load.
        labelBits |= Integer.MIN_VALUE;
        return Loaders.load(null, this);
    }
}
