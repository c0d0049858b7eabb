/*
 * Declares the drawing operations a canvas backend must provide: clipping, arcs, circles, paths,
 * rectangles and shapes, plus save/restore and matrix transforms that change how later draws land.
 * The one static helper maps a Bounds onto the per-coordinate rectangle call.
 */
package unnamed;

public interface Canvas {

    void clipPath(ShapePath path);

    void clipRect(Bounds rect, PaintSpec paint);

    void drawArcOval(float left, float top, float right, float bottom, float startValue, float endValue, PaintSpec paint);

    void drawArcPath(float left, float top, float right, float bottom, float startValue, float endValue, PaintSpec paint);

    void drawCircle(float radius, long center, PaintSpec paint);

    void drawColor(long start, long end, PaintSpec paint);

    void drawPath(PathData path, PaintSpec paint);

    void drawPathSegment(PathData path, long offset, long size, long target, PaintSpec paint);

    /**
     * Unpacks the four edges of the Bounds and forwards them to drawRectWithMode with mode 1, so
     * every caller of this helper draws with that same mode.
     */
    static void drawRect(Canvas canvas, Bounds rect) {
        canvas.drawRectWithMode(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void drawRectWithMode(float left, float top, float right, float bottom, int mode);

    void drawRoundRectFill(float left, float top, float right, float bottom, PaintSpec paint);

    void drawShape(ShapePath path, PaintSpec paint);

    void flush();

    void concatMatrix(float[] matrix);

    void restore();

    void restoreToCount();

    void rotate(float degrees);

    void save();

    void scale(float x, float y);

    void translate(float x, float y);
}
