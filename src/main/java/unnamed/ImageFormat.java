package unnamed;

/** Image data formats. */
public enum ImageFormat {

    PRIV,

    YUV,

    JPEG,

    JPEG_R,

    RAW,
}
