// CameraX Futures.immediateFuture(null): already done, so listeners run at once on their executor.
package unnamed;

import java.util.concurrent.Executor;

public final class DoneFuture implements FutureHandle {
    public static final DoneFuture EMPTY = new DoneFuture();

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
