/*
 * Holds the saved locals and resume point for a suspended DataFetcher.fetch call; resuming stores
 * the result and re-enters fetch with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataFetchContinuation extends ContinuationImpl {
    public FetchTarget target;
    public ResultHolder holder;
    public FetchCounter counter;
    public Object result;
    public int label;

    public DataFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetch it is being resumed with this existing
        // continuation rather than called fresh, so it reuses these saved fields.
        this.label |= Integer.MIN_VALUE;
        return DataFetcher.fetch(null, 0L, this);
    }
}
