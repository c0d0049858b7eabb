/*
 * Provides two small ByteSource helpers and a lazily built vector icon of a phone. getPhoneAndroid
 * builds the icon once, from a single filled path on a 24 by 24 viewport. It keeps the result in a
 * static field, and later calls return that.
 */
package unnamed;

public abstract class PhoneAndroidIconsKt {

    public static ImageVector phoneAndroidIcon;

    /**
     * Asks the source to buffer byteCount bytes, then skips whatever is actually buffered up to
     * that limit and returns the number skipped. With 100 requested and 40 buffered, it skips 40
     * and returns 40.
     */
    public static final long consumeUpTo(ByteSource byteSource, long byteCount)
    {
        byteSource.getClass();
        byteSource.request(byteCount);
        long consumed = Math.min(byteCount, byteSource.buffer().size);
        byteSource.buffer().skip(consumed);
        return consumed;
    }

    public static final ImageVector getPhoneAndroid()
    {
        ImageVector cached = phoneAndroidIcon;
        if (cached != null) {
            return cached;
        }
        var b = new ImageVectorBuilder("Filled.PhoneAndroid", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = dm5.a;
        var fill = new SolidBrush(BlackColor.BLACK);
        var path = new VectorPath((byte) 0);

        // phone body outline
        path.moveTo(16.0F, 1.0F);
        path.lineTo(8.0F, 1.0F);
        path.curveTo(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
        path.verticalLineToRelative(16.0F);
        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.horizontalLineToRelative(8.0F);
        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.lineTo(19.0F, 4.0F);
        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.close();

        // home button
        path.moveTo(14.0F, 21.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(-1.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(1.0F);
        path.close();

        // screen
        path.moveTo(17.25F, 18.0F);
        path.lineTo(6.75F, 18.0F);
        path.lineTo(6.75F, 4.0F);
        path.horizontalLineToRelative(10.5F);
        path.verticalLineToRelative(14.0F);
        path.close();

        ImageVectorBuilder.addPath(b, path.nodes, 0, fill);
        return phoneAndroidIcon = b.build();
    }

    /**
     * Reports only what is already buffered; unlike consumeUpTo, it requests nothing more.
     */
    public static final long remaining(ByteSource byteSource) {
        byteSource.getClass();
        return byteSource.buffer().size;
    }
}
