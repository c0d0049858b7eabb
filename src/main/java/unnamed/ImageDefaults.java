/*
 * Shared option keys with default values for image requests, plus a default resolution and a
 * reader for the bitmap config. Several keys have the same default: three default to TRUE and two
 * to null.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.collections.EmptyList;

public abstract class ImageDefaults {
    public static final OptionKey DEFAULT_SCALE = new OptionKey(EmptyList.INSTANCE);
    public static final OptionKey BITMAP_CONFIG = new OptionKey(BitmapConfigs.DEFAULT);
    public static final OptionKey EMPTY = new OptionKey(null);
    public static final OptionKey TRUE_FLAG = new OptionKey(Boolean.TRUE);
    public static final OptionKey NULL_FLAG = new OptionKey(null);
    public static final OptionKey FLAG_B = new OptionKey(Boolean.TRUE);
    public static final OptionKey FLAG_C = new OptionKey(Boolean.TRUE);
    public static final OptionKey FALSE_FLAG = new OptionKey(Boolean.FALSE);
    // CameraX's default resolution, which FormatConfigs reads under this class's name.
    public static final Resolution defaultResolution = new Resolution(640, 480);

    /**
     * Looks up BITMAP_CONFIG in the options through OptionReader and casts the result, so a stored
     * value of another type fails with ClassCastException.
     */
    public static final Bitmap.Config readBitmapConfig(RequestOptions options) {
        return (Bitmap.Config) OptionReader.get(options, BITMAP_CONFIG);
    }
}
