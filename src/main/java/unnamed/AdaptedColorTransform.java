/*
 * Converts packed colors from a source color space to a target one through one 3x3 matrix built
 * once in the constructor. The constructor multiplies the target's from-XYZ matrix by the source's
 * to-XYZ matrix, first adapting whichever side does not already use D50. transform then decodes
 * the source channels to linear values with the source curve, applies adaptationMatrix and encodes
 * with the target curve before packing in the target space.
 */
package unnamed;

public final class AdaptedColorTransform extends ColorTransform {
    /**
     * Laid out column by column: output channel r takes matrix[r], matrix[r + 3] and matrix[r + 6]
     * as the weights of linear red, green and blue, as transform reads it.
     */
    public final float[] adaptationMatrix;
    public final ColorSpaceInfo source;
    public final ColorSpaceInfo target;

    public AdaptedColorTransform(ColorSpaceInfo source, ColorSpaceInfo target) {
        super(target, source, target, null);
        float[] matrix;
        this.source = source;
        this.target = target;
        float[] adaptation = (float[]) ColorConstants.ADAPTATION.matrix;
        WhitePointRef sourceWhitePoint = this.source.whitePoint;
        float[] sourceToXyz = this.source.toXyz;
        WhitePointRef targetWhitePoint = this.target.whitePoint;
        float[] targetFromXyz = this.target.fromXyz;
        // With equal white points no adaptation is applied, so the product maps source linear RGB
        // straight to target linear RGB.
        if (ColorMath.sameWhitePoint(sourceWhitePoint, targetWhitePoint)) {
            matrix = ColorMath.multiply(targetFromXyz, sourceToXyz);
        } else {
            float[] sourceWhite = sourceWhitePoint.toArray();
            float[] targetWhite = targetWhitePoint.toArray();
            // adapt both sides to the D50 white point when they use another one
            if (!ColorMath.sameWhitePoint(sourceWhitePoint, StandardIlluminants.D50)) {
                sourceToXyz = ColorMath.multiply(ColorMath.chromaticAdaptation(adaptation, sourceWhite, new float[]{0.964212F, 1.0F, 0.825188F}), sourceToXyz);
            }
            if (!ColorMath.sameWhitePoint(targetWhitePoint, StandardIlluminants.D50)) {
                // The target side is adapted in the forward direction and then inverted, because
                // this matrix must map D50-based XYZ back to target RGB; target.fromXyz alone
                // would leave out the adaptation.
                targetFromXyz = ColorMath.inverse(ColorMath.multiply(ColorMath.chromaticAdaptation(adaptation, targetWhite, new float[]{0.964212F, 1.0F, 0.825188F}), this.target.toXyz));
            }
            matrix = ColorMath.multiply(targetFromXyz, sourceToXyz);
        }
        this.adaptationMatrix = matrix;
    }

    @Override // unnamed.ColorTransform
    public final long transform(long color) {
        float red = BlackColor.red(color);
        float green = BlackColor.green(color);
        float blue = BlackColor.blue(color);
        float alpha = BlackColor.alpha(color);
        double redValue = (double) red;
        GammaCurve decode = this.source.decode;
        float linearRed = (float) decode.evaluate(redValue);
        float linearGreen = (float) decode.evaluate((double) green);
        float linearBlue = (float) decode.evaluate((double) blue);
        float[] matrix = this.adaptationMatrix;
        // Red stays linear here and is encoded only inside the pack call, while green and blue are
        // encoded at once; all three pass through the same target encode curve, and alpha is
        // passed through as read.
        float outRed = (matrix[6] * linearBlue) + ((matrix[3] * linearGreen) + (matrix[0] * linearRed));
        float outGreen = (float) this.target.encode.evaluate((double) ((matrix[7] * linearBlue) + ((matrix[4] * linearGreen) + (matrix[1] * linearRed))));
        float outBlue = (float) this.target.encode.evaluate((double) ((linearBlue * matrix[8]) + ((linearGreen * matrix[5]) + (linearRed * matrix[2]))));
        ColorSpaceInfo colorSpaceInfo = this.target;
        return ColorPacking.pack((float) colorSpaceInfo.encode.evaluate((double) outRed), outGreen, outBlue, alpha, colorSpaceInfo);
    }
}
