// CameraX CameraCaptureMetaData.AfState (the values read here).
package unnamed;

/**
 * CameraX's AfState has more values, among them UNKNOWN and INACTIVE.
 */
public enum AfState { LOCKED_FOCUSED, PASSIVE_FOCUSED }
