// CameraX CameraCaptureResultImageInfo: image info carrying the capture result.
package unnamed;

public class CaptureFrameInfo implements FrameInfo {
    public CaptureState captureState;
}
