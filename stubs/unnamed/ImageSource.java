// CameraX ImageReaderProxy: acquireLatestImage().
package unnamed;

public interface ImageSource {
    CameraImage acquireLatestImage();
}
