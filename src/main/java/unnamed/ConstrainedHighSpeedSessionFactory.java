/*
 * Creates a constrained high-speed capture session on a camera device from a map of outputs to
 * surfaces, binding outputs to streams only after the device accepts the session.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ConstrainedHighSpeedSessionFactory implements CaptureSessionFactory {
    public final StreamFactory streamFactory;

    public ConstrainedHighSpeedSessionFactory(StreamFactory streamFactory, SessionSettings settings) {
        this.streamFactory = streamFactory;
    }

    @Override
    public final SessionResult createConstrainedHighSpeedSession(CameraDeviceWrapper cameraDevice, Map outputConfigs, SessionCreationContext creationContext) {
        // Surfaces come from the map values in iteration order; the keys are used later, when
        // binding.
        ArrayList arrayList = new ArrayList<>(outputConfigs.size());
        for (Map.Entry entry : (Set<Map.Entry>) outputConfigs.entrySet()) {
            arrayList.add((Surface) entry.getValue());
        }
        if (!cameraDevice.createConstrainedHighSpeedCaptureSession(arrayList, creationContext)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + cameraDevice + " for " + creationContext + "!");
            // On failure the context is marked failed and a shared failed-session result is
            // returned instead of throwing.
            creationContext.markFailed();
            return FailedSession.INSTANCE;
        }
        OutputBinding binding = OutputBindings.bind(outputConfigs, this.streamFactory);
        return new Camera2CaptureSession(EmptyMapSingleton.INSTANCE, binding);
    }
}
