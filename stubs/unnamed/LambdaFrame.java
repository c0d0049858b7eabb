// The frame of a SuspendLambdaBase (Kotlin's SuspendLambda): its step runs the lambda's invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;

final class LambdaFrame extends Continuation2 {
    private final SuspendLambdaBase lambda;

    LambdaFrame(SuspendLambdaBase lambda, Continuation completion) {
        super(completion);
        this.lambda = lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return lambda.invokeSuspend(result);
    }
}
