// CameraX CameraCaptureResult: 3A states of a frame.
package unnamed;

public interface CaptureState {
    AfState getAfState();

    AeState getAeState();

    AwbState getAwbState();
}
