// camera-pipe image reader forwarding: counts pending frames; passes nothing on (no device).
package unnamed;

public class FrameDispatcher {
    public final Object lock = new Object();
    public int pendingCount;

    public void onImageAvailable(ImageSource source) {
    }
}
