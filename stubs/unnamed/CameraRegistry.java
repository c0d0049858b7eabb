// CameraX CameraRepository: the cameras and the deinit future under one lock.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CameraRegistry {
    public final Object lock = new Object();
    public FutureCompleter deinitCompleter;
    public FutureHandle deinitFuture;
    public final Map<String, CameraHandle> cameras = new HashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
}
