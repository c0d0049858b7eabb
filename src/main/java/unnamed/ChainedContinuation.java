/*
 * Continuation for the suspending ApiRepository.fetchLiveQuizzes call. It keeps a pending
 * repository, the last resumed result and the state label between suspensions, and re-enters
 * fetchLiveQuizzes with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public ApiRepository pending;
    public Object result;
    public int state;
    public final ApiRepository repository;

    public ChainedContinuation(ApiRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the state tells the re-entered function that it is being resumed
        // with this continuation rather than called afresh.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchLiveQuizzes(this);
    }
}
