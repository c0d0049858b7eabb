// CameraX ImageInfo.
package unnamed;

public interface FrameInfo {
}
