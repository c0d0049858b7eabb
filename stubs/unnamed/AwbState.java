// CameraX CameraCaptureMetaData.AwbState (the value read here).
package unnamed;

public enum AwbState { CONVERGED }
