/*
 * Static helpers that build platform WindowInsetsAnimation objects and their lower and upper
 * Bounds, passing every argument unchanged to the framework constructors.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long l) {
        return new WindowInsetsAnimation(typeMask, interpolator, l);
    }
}
