// CameraX CameraInternal: release() -> future.
package unnamed;

public interface CameraHandle {
    FutureHandle release();
}
