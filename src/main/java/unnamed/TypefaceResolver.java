/*
 * Resolves an Android Typeface from a font family and style, optionally with a weight.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver {

    Typeface resolveTypeface(gw1 fontFamily, int fontStyle);

    Typeface resolveTypefaceVariation(w02 fontWeight, gw1 fontFamily, int fontStyle);
}
