// CameraX display rotation tracking: orientation listener and its observers under one lock.
package unnamed;

import android.view.OrientationEventListener;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only fields: nothing here starts the orientation listener or tells observers of a rotation
 * change, as CameraX's rotation tracking does.
 */
public class RotationMonitor {
    public final Object lock = new Object();
    public OrientationEventListener listener;
    public final Map<Object, Object> observers = new HashMap<>();
    public int lastRotation = -1;
}
