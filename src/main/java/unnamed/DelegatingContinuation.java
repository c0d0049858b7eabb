/*
 * Continuation for ApiRepository.fetchWithCacheTtl: resuming records the result, flags the state
 * and calls that method again with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ApiRepository delegate;

    public DelegatingContinuation(ApiRepository repo, Continuation continuation) {
        super(continuation);
        delegate = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption, per the Kotlin continuation convention.
        resultState |= Integer.MIN_VALUE;
        return delegate.fetchWithCacheTtl(null, null, null, this);
    }
}
