/*
 * Holds the suspended state of ApiRepository.fetchCourse between suspensions: the repository to
 * resume on, the last resumed result, a saved owner and the label word. invokeSuspend is the only
 * way back in; it passes null in place of the first argument and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCourseContinuation extends ContinuationImpl {
    public final ApiRepository service;
    public Object result;
    public ApiRepository owner;
    /**
     * The sign bit tells fetchCourse it is being resumed rather than called afresh; the remaining
     * bits hold the label.
     */
    public int labelBits;

    public FetchCourseContinuation(ApiRepository repository, Continuation continuation) {
        super(continuation);
        service = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the resumed result, sets the sign bit, then re-enters fetchCourse with this state
        // last.
        labelBits |= Integer.MIN_VALUE;
        return service.fetchCourse(null, this);
    }
}
