/*
 * Works out the size of a camera output after rotation, using the sensor rotation and lens facing
 * read from the camera at construction. getRotatedSize converts the config's rotation to degrees,
 * combines it with the sensor rotation, and swaps width and height for quarter turns.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class ViewPortSizeCalculator {
    public final int mSensorRotation;
    public final boolean mIsWideAspect;
    public final Rational mAspectRatio;
    public final int mLensFacing;

    public ViewPortSizeCalculator(CameraConfig cameraInfoInternal, Rational aspectRatio) {
        mSensorRotation = cameraInfoInternal.getSensorRotation();
        mLensFacing = cameraInfoInternal.getLensFacing();
        mAspectRatio = aspectRatio;
        // A null ratio counts as wide, as does any ratio at least as wide as it is tall, such as
        // 16/9 or 1/1; 3/4 does not.
        mIsWideAspect = aspectRatio == null
                || aspectRatio.getNumerator() >= aspectRatio.getDenominator();
    }

    public final Size getRotatedSize(Settings resolvedConfigs) {
        int sourceRotation = resolvedConfigs.getInt(0);
        Size size = (Size) resolvedConfigs.get(Settings.SIZE_KEY, null);
        // Without a stored size there is nothing to rotate, so the result is null.
        if (size == null) {
            return null;
        }

        int sourceRotationDegrees = RotationUtils.toDegrees(sourceRotation);
        // Lens facing 1 is passed as the front-camera flag.
        boolean isFrontCamera = 1 == mLensFacing;
        int rotation = RotationUtils.relativeRotation(
                sourceRotationDegrees, mSensorRotation, isFrontCamera);

        // Only 90 and 270 swap the dimensions: 1920x1080 at 90 degrees becomes 1080x1920, while 0
        // or 180 keep it as it is.
        if (rotation == 90 || rotation == 270) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }
}
