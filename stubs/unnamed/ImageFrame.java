// CameraX ImageProxy: a closeable frame.
package unnamed;

public interface ImageFrame extends CloseableResource {
}
