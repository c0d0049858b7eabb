/*
 * Holds two unrelated static helpers. pushPin draws a filled 24 by 24 icon from one closed path
 * and keeps it in cachedIcon, and later calls return that object instead of building it again.
 * resolveResult returns the value of block.c unchanged unless it is a SuspendMarker. In that case
 * the work goes through yv6.b and the answer is unwrapped from a ResultBox.
 */
package unnamed;

public abstract class PushPinIcon {
    /**
     * Null until pushPin first finishes. It is public and non-final, so any assignment here
     * changes what pushPin returns.
     */
    public static ImageVector cachedIcon;

    // Filled push pin icon (24x24), built once and cached
    public static final ImageVector pushPin() {
        ImageVector cached = PushPinIcon.cachedIcon;
        if (cached != null) return cached;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidBrush solidBrush = new SolidBrush(BlackColor.b);
        VectorPath pathBuilder = new VectorPath((byte) 0);
        // From (16, 9) the outline climbs to (16, 4), steps right to (17, 4) and curves to (18,
        // 3), the right edge of the cap.
        pathBuilder.moveTo(16.0f, 9.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.lineToRelative(1.0f, 0.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(0.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
        pathBuilder.verticalLineToRelative(0.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.lineToRelative(1.0f, 0.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(0.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(5.97f);
        // The stem drops from (10.97, 14) to (10.97, 21), reaches the tip at (11.97, 22) and goes
        // back up to (12.97, 14).
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.lineToRelative(1.0f, 1.0f);
        pathBuilder.lineToRelative(1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-7.0f);
        pathBuilder.horizontalLineTo(19.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(0.0f);
        pathBuilder.curveTo(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 1, solidBrush);
        ImageVector imageVector = imageVectorBuilder.build();
        PushPinIcon.cachedIcon = imageVector;
        return imageVector;
    }

    // Returns directly when the call completes, otherwise blocks until the suspended call finishes
    public static final Object resolveResult(in4 block, Object argument) {
        Object result = block.c(argument);
        if(!(result instanceof SuspendMarker)) {
            return result;
        }
        ResolveScope resolveScope = new ResolveScope(block, argument, null, ((byte)9));
        // The cast throws ClassCastException if yv6.b returns anything other than a ResultBox.
        return ((ResultBox)yv6.b(wh1.V, resolveScope)).value;
    }
}
