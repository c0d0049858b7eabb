// CameraX CameraCaptureMetaData.AeState (the value read here).
package unnamed;

/**
 * CameraX's AeState has more values, among them UNKNOWN and INACTIVE.
 */
public enum AeState { CONVERGED }
