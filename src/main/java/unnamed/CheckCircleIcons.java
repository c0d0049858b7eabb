/*
 * Builds a filled check-in-circle icon as an ImageVector on a 24 by 24 grid on first request and
 * keeps it in a static field, so later calls return that same object without rebuilding.
 */
package unnamed;

public abstract class CheckCircleIcons {
    public static ImageVector checkCircleCache;
    public static ImageVector secondIconCache;

    public final static ImageVector getCheckCircle() {
        ImageVector imageVector = checkCircleCache;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.CheckCircle",
                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
        );
        int size = StringSplitter.NONE;
        SolidBrush target = new SolidBrush(BlackColor.black);

        PathBuilder elements = PathBuilders.moveTo(12.0f, 2.0f);
        elements.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        elements.relativeCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
        elements.relativeCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
        elements.quadTo(17.52f, 2.0f, 12.0f, 2.0f);
        elements.close();
        // The second subpath traces the check mark: from (10,17) to (5,12), up to (6.41,10.59), to
        // (10,14.17), up to (17.59,6.58), across to (19,8) and back to (10,17).
        elements.moveTo(10.0f, 17.0f);
        elements.relativeLineTo(-5.0f, -5.0f);
        elements.relativeLineTo(1.41f, -1.41f);
        elements.lineTo(10.0f, 14.17f);
        elements.relativeLineTo(7.59f, -7.59f);
        elements.lineTo(19.0f, 8.0f);
        elements.relativeLineTo(-9.0f, 9.0f);
        elements.close();

        ImageVectorBuilder.addPath(
                builder, elements.nodes, 0,
                target
        );
        return checkCircleCache = builder.build();
    }
}
