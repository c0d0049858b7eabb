/*
 * Task listener that either posts a completion onto the given executor or forwards a cancellation,
 * result or failure straight to a second task. A kind byte chosen at construction decides what
 * onComplete posts. The other three callbacks always act on completionSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallback implements OnCompleteListener, MessageConsumer, OnCanceledListener, OnFailureListener {
    public final byte kind;
    public final Executor executor;
    public final Listener listener;
    public final Task completionSource;

    public ExecutorCallback(Executor executor, Listener listener, Task completionSource, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 posts CompletionRunnable variant 18; every other kind, not only 1, posts variant
        // 19.
        switch (this.kind) {
            case 0:
                this.executor.execute(new CompletionRunnable((byte) 18, this, task, false));
                return;
            case 1:
            default:
                this.executor.execute(new CompletionRunnable((byte) 19, this, task, false));
        }

    }

    @Override
    public void onCanceled() {
        this.completionSource.cancel();
    }

    @Override
    public void accept(Object result) {
        this.completionSource.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }
}
