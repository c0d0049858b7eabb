/*
 * Declares the drawing operations a scope must provide, plus static helpers that fill in defaulted
 * arguments before drawing. Geometry travels as longs, with the x or width float in the high 32
 * bits and the y or height float in the low 32 bits. Helpers that take a DrawingScope call its own
 * methods. Helpers that take a LayoutNodeDrawing draw directly on its canvas, using a paint built
 * by configurePaint. Size and center both come from the drawing context.
 */
package unnamed;

public interface DrawingScope extends DensityProvider {
    // Subtracts two float pairs packed into longs, component by component.
    static long subtractPacked(long first, long second) {
        // Example: first holding (10, 20) and second holding (4, 5) gives (6, 15), packed the same
        // way.
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The low word is masked so a negative y bit pattern, sign-extended to a long, cannot
        // overwrite the x bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // In the helpers below, bits of mask mark arguments that take their default value.
    static void drawCircleDefault(DrawingScope scope, long color, float radius, long center, DrawingStyle style, int mask) {
        // Mask bit 4 uses the scope's center and bit 0x10 uses the fill style; color and radius
        // are always taken as passed.
        scope.drawCircle(color, radius, (mask & 4) != 0 ? scope.getCenter() : center, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawRoundRectWithBrush(LayoutNodeDrawing drawing, PaintBrush brush, long topLeft, long size, long cornerRadius,
            DrawingStyle style, int mask) {
        // Bit 2 moves the rectangle to the origin. This must happen before the size default,
        // because that default is measured from topLeft.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            // The default size stretches to the canvas's bottom-right corner. For example, a
            // 100x80 canvas with topLeft (10, 20) gives size (90, 60).
            size = subtractPacked(drawing.canvasScope.getSize(), topLeft);
        }
        // Bit 0x20 falls back to the fill style; alpha is always 1 in this helper.
        DrawingStyle resolvedStyle = (mask & 0x20) != 0 ? FillStyle.INSTANCE : style;
        CanvasScope canvasScope = drawing.canvasScope;
        DrawCanvas canvas = canvasScope.drawParams.canvas;
        int xBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        // The canvas takes edges rather than a size: right is left plus width and bottom is top
        // plus height. For example, topLeft (10, 20) with size (90, 60) gives right 100 and bottom
        // 80.
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        // cornerRadius packs the x radius in the high bits and the y radius in the low bits, and
        // they are passed as two separate floats.
        canvas.drawRoundRect(left, top, right, Float.intBitsToFloat((int) (size & 0xffffffffL)) + y,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                canvasScope.configurePaint(brush, resolvedStyle, 1.0F, null, 3, 1));
    }

    static void drawImageWithFilter(LayoutNodeDrawing drawing, BitmapImage image, ColorFilterSpec colorFilter) {
        CanvasScope canvasScope = drawing.canvasScope;
        // Draws with no brush, the fill style, full alpha and the given color filter.
        canvasScope.drawParams.canvas.drawImage(image, canvasScope.configurePaint(null, FillStyle.INSTANCE, 1.0F, colorFilter, 3, 1));
    }

    static void drawLineDefault(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Bit 0x10 replaces cap with 0; the other arguments pass through unchanged.
        scope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap);
    }

    static void drawImageDefault(DrawingScope scope, BitmapImage image, long srcSize, long dstSize, float alpha,
            ColorFilterSpec colorFilter, int filterQuality, int mask) {
        // The source offset is always 0. Bit 0x10 makes the destination size equal the source
        // size, bit 0x20 sets alpha to 1, and bit 0x200 sets filterQuality to 1.
        scope.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha, colorFilter,
                (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawRectWithBrush(LayoutNodeDrawing drawing, PaintBrush brush, long topLeft, long size, float alpha,
            DrawingStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = subtractPacked(drawing.canvasScope.getSize(), topLeft);
        }
        // Unlike drawRoundRectWithBrush, this helper takes alpha: bit 8 sets it to 1, and here the
        // style default is bit 0x10 rather than 0x20.
        float resolvedAlpha = (mask & 8) != 0 ? 1.0F : alpha;
        DrawingStyle resolvedStyle = (mask & 0x10) != 0 ? FillStyle.INSTANCE : style;
        CanvasScope canvasScope = drawing.canvasScope;
        DrawCanvas canvas = canvasScope.drawParams.canvas;
        int xBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        canvas.drawRect(left, top, right, Float.intBitsToFloat((int) (size & 0xffffffffL)) + y,
                canvasScope.configurePaint(brush, resolvedStyle, resolvedAlpha, null, 3, 1));
    }

    static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, int mask) {
        // topLeft is resolved first because the bit-4 default size is measured from the resolved
        // corner. Bit 0x40 picks blend mode 3, and 0 is used otherwise.
        long resolvedTopLeft = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRect(color, resolvedTopLeft, (mask & 4) != 0 ? subtractPacked(scope.getSize(), resolvedTopLeft) : size,
                (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawArcDefault(DrawingScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size,
            float alpha, DrawingStyle style, int mask) {
        // Only alpha has a default here (bit 0x40 gives 1); style is always used as passed.
        scope.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0F : alpha, style);
    }

    static void drawPathWithBrushDefault(DrawingScope scope, PathShape path, PaintBrush brush, float alpha, DrawingStyle style,
            int mask) {
        // Bit 4 sets alpha to 1, bit 8 sets the style to fill, and bit 0x20 picks blend mode 3
        // instead of 0.
        scope.drawPathWithBrush(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style,
                (mask & 0x20) != 0 ? 3 : 0);
    }

    DrawingContext getDrawingContext();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawingStyle style);

    void drawRect(long color, long topLeft, long size, int blendMode);

    void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter,
            int filterQuality);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    default long getSize() {
        return getDrawingContext().getSize();
    }

    /**
     * Center of the context size as computed by SizeMath.center; drawCircleDefault uses it as the
     * default center.
     */
    default long getCenter() {
        return SizeMath.center(getDrawingContext().getSize());
    }

    void drawPathWithBrush(PathShape path, PaintBrush brush, float alpha, DrawingStyle style, int blendMode);

    LayoutDirection getLayoutDirection();

    void drawPath(PathShape path, long color, float alpha, DrawingStyle style);

    void drawCircle(long color, float radius, long center, DrawingStyle style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius);
}
