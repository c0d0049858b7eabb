/*
 * Immutable value holding a camera input's size, crop rectangle, camera object, rotation in
 * degrees and mirroring flag. equals and hashCode compare all five fields, and cameraInternal may
 * be null in both.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {
    public final Size inputSize;
    public final Rect inputCropRect;
    public final q80 cameraInternal;
    public final int rotationDegrees;
    public final boolean mirroring;

    public CameraInputInfo(Size inputSize, Rect inputCropRect, q80 cameraInternal,
            int rotationDegrees, boolean mirroring) {
        // Only inputSize is checked for null; the crop rectangle and camera are stored as given.
        // If NullChecks.fail returns, throw null still stops construction with a
        // NullPointerException.
        if (inputSize == null) {
            NullChecks.fail("Null inputSize");
            throw null;
        }
        this.inputSize = inputSize;
        this.inputCropRect = inputCropRect;
        this.cameraInternal = cameraInternal;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CameraInputInfo) {
                CameraInputInfo other = (CameraInputInfo) o;
                // inputSize and inputCropRect are compared with equals directly, so this path
                // expects both to be non-null on this instance.
                if (inputSize.equals(other.inputSize) && inputCropRect.equals(other.inputCropRect)) {
                    q80 otherCamera = other.cameraInternal;
                    q80 camera = this.cameraInternal;
                    if ((camera == null ? otherCamera == null : camera.equals(otherCamera))
                            && rotationDegrees == other.rotationDegrees && mirroring == other.mirroring) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and multiplication by 1000003; a null camera adds 0, and
        // mirroring adds 1231 or 1237, the values of Boolean.hashCode. Equal objects therefore
        // give equal hashes, as equals requires.
        int hash = ((inputSize.hashCode() ^ 1000003) * 1000003 ^ inputCropRect.hashCode()) * 1000003;
        q80 camera = this.cameraInternal;
        int hash1 = ((hash ^ (camera == null ? 0 : camera.hashCode())) * 1000003 ^ rotationDegrees) * 1000003;
        return (mirroring ? 1231 : 1237) ^ hash1;
    }

    @Override
    public final String toString() {
        return "CameraInputInfo{inputSize=" + inputSize + ", inputCropRect=" + inputCropRect + ", cameraInternal="
                + cameraInternal + ", rotationDegrees=" + rotationDegrees + ", mirroring=" + mirroring + "}";
    }
}
