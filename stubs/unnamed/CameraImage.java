// camera-pipe / CameraX ImageProxy: its frame info and close().
package unnamed;

public interface CameraImage extends CloseableResource {
    FrameInfo getFrameInfo();
}
