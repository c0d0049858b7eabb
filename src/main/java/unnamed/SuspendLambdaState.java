/*
 * A coroutine continuation that keeps FlowRunner.run's working values in its fields across
 * suspensions. On resume, invokeSuspend stores the result and calls run again with this object and
 * null for every other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaState extends ContinuationImpl {

    public Object result;

    public Object lambdaParam;

    public float progress;

    public boolean isDone;

    public Channel channel;

    public PointerInputChange job;

    public StateHolder stateHolder;

    public FlowScope flowOwner;

    public Object firstValue;

    public Object secondValue;

    public Object thirdValue;

    public Object fourthValue;

    public Object fifthValue;

    public Object sixthValue;

    public Object rawResult;

    public int labelBits;

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // The sign bit in labelBits marks the re-entered call as a resumption rather than a first
        // call.
        this.labelBits |= Integer.MIN_VALUE;

        return FlowRunner.run((PointerInputScope) null, (Function2) null, (Integer) null, (Density) null, (LayoutDirection) null, (FocusDirection) null, (DrawScope) null, this);
    }

}
