// CameraX CameraXExecutors.directExecutor(): runs each task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutors {
    public static Executor direct() {
        return Runnable::run;
    }
}
