/*
 * FontFamily wrapping one typeface object, with equality by reference to that object and the hash
 * and string forms taken from it.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamily {
    public final FragmentController typeface;

    public LoadedFontFamily(FragmentController typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedFontFamily)) {
            return false;
        }
        LoadedFontFamily that = (LoadedFontFamily) other;

        FragmentController thisTypeface = typeface;
        FragmentController thatTypeface = that.typeface;

        // Uses != on references rather than equals, so two distinct typeface objects make the
        // families unequal even if those objects are equal.
        if (thisTypeface != thatTypeface) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FragmentController typeface = this.typeface;
        // Reference-equal typefaces give equal hashes, which keeps hashCode consistent with
        // equals.
        int a = typeface.hashCode();
        return a;
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
