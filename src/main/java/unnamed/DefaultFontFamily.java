/*
 * SystemFontFamily subtype that prints itself as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends SystemFontFamily {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }

}
