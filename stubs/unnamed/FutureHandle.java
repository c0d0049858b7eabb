// Guava ListenableFuture: addListener(listener, executor).
package unnamed;

import java.util.concurrent.Executor;

public interface FutureHandle {
    void addListener(Runnable listener, Executor executor);
}
