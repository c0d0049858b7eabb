// Stands in for Kotlin's ContinuationImpl under its R8 name (iu0, step v), over Continuation2.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class iu0 extends Continuation2 {
    public iu0(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return v(result);
    }

    public abstract Object v(Object result);
}
