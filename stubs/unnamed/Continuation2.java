// Stands in for Kotlin's ContinuationImpl (a suspend function's frame), over the real one. The
// frames name their step invokeSuspend or evaluate: each calls the other, and a frame overrides one.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return evaluate(result);
    }

    public Object evaluate(Object result) {
        return invokeSuspend(result);
    }

    /** resumeWith under its R8 name (CodecConstants resumes a dispatched frame with it). */
    public void m(Object result) {
        resumeWith(result);
    }
}
