// CameraX CameraX instance: worker, rotation monitor, camera registry and executor.
package unnamed;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public Worker worker;
    public kotlin.Lazy<?> rotationMonitor;
    public CameraRegistry cameraRegistry;
    public Executor executor;

    /** The camera worker thread. */
    public interface Worker {
        void stop();
    }
}
