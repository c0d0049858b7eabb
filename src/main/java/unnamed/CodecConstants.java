/*
 * Holds ten shared ComposableFunction constants, each created once at class load, and a helper
 * that completes a continuation with the outcome of dispatched work. deliverResult reads the
 * work's state once and turns it into either a FailureResult or a plain value. It then either
 * hands that straight to the continuation, or, on the fast path, resumes the underlying delegate
 * inside the delegate's own thread context and restores that context afterwards.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CodecConstants {
    /**
     * Each constant pairs a fixed numeric key and the flag false with a value picked by a byte
     * argument; they are built eagerly when the class loads.
     */
    public static final ComposableFunction CONST_A = new ComposableFunction(32374175, false, new fo0((byte) 20));
    public static final ComposableFunction CONST_B = new ComposableFunction(1623749910, false, new fo0((byte) 21));
    public static final ComposableFunction CONST_C = new ComposableFunction(-1186242517, false, new fo0((byte) 22));
    public static final ComposableFunction CONST_D = new ComposableFunction(-1710309988, false, new io0((byte) 3));
    public static final ComposableFunction CONST_E = new ComposableFunction(-829603285, false, new io0((byte) 4));
    public static final ComposableFunction CONST_F = new ComposableFunction(-1844710270, false, new io0((byte) 5));
    public static final ComposableFunction CONST_G = new ComposableFunction(-1322646717, false, new io0((byte) 6));
    public static final ComposableFunction CONST_H = new ComposableFunction(-483022561, false, new fo0((byte) 23));
    public static final ComposableFunction CONST_I = new ComposableFunction(369391237, false, new fo0((byte) 24));
    public static final ComposableFunction CONST_J = new ComposableFunction(1240076369, false, new io0((byte) 7));

    /** Completes [continuation] with the [outcome] of a suspending call. */
    public static final void deliverResult(DispatchedWork outcome, gu0 continuation, boolean useFastPath) {
        Continuation delegate;
        kotlin.coroutines.CoroutineContext coroutineContext;
        Object state;
        Object updateThreadContext;
        UndispatchedCompletion updateUndispatchedCompletion;
        // State is taken once, and getError and getValue both read this same snapshot, so the
        // error check and the value come from one state.
        Object takenState = outcome.takeState();
        Throwable exception = outcome.getError(takenState);
        // A non-null error wins: the continuation gets a FailureResult wrapping it, and getValue
        // is never called.
        Object failureResult = exception != null ? new FailureResult(exception) : outcome.getValue(takenState);
        // Without the fast path the continuation itself is completed through m, and no thread
        // context is touched.
        if (!useFastPath) {
            continuation.m(failureResult);
            return;
        }
        // On the fast path the continuation must be a DispatchedStep; any other type fails here
        // with ClassCastException before anything is resumed.
        DispatchedStep dispatched = (DispatchedStep) continuation;
        delegate = dispatched.delegate;
        state = dispatched.threadState;
        coroutineContext = delegate.getContext();
        updateThreadContext = ThreadContextSupport.update(coroutineContext, state);
        // When the update reports NO_CHANGE there is nothing to undo later, so no undispatched
        // completion is attached.
        if (updateThreadContext != ThreadContextSupport.NO_CHANGE) {
            updateUndispatchedCompletion = ContextSupport.attachUndispatched(delegate, coroutineContext, updateThreadContext);
        } else {
            updateUndispatchedCompletion = null;
        }
        try {
            dispatched.delegate.resumeWith(failureResult);
        } finally {
            // The finally block runs even if resumeWith throws; it skips restoring the previous
            // context only when an attached completion's clearThreadState returns false.
            if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.clearThreadState()) {
                ThreadContextSupport.restore(coroutineContext, updateThreadContext);
            }
        }
    }

    public void onStart() {
    }
}
