/*
 * Holds the suspended state of ApiRepository.getQuiz between suspensions: the repository, the last
 * resumed result, a saved owner, the label word and an int index kept across the suspension.
 * invokeSuspend resumes through getQuiz with null and 0 in place of its first two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetQuizContinuation extends ContinuationImpl {
    public final ApiRepository service;
    public Object result;
    public ApiRepository owner;
    /**
     * The sign bit tells getQuiz it is being resumed rather than called afresh; the remaining bits
     * hold the label.
     */
    public int labelBits;
    public int index;

    public GetQuizContinuation(ApiRepository repository, Continuation continuation) {
        super(continuation);
        service = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the resumed result, sets the sign bit, then re-enters getQuiz with this state as
        // its last argument.
        labelBits |= Integer.MIN_VALUE;
        return service.getQuiz(null, 0, this);
    }
}
