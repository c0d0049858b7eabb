/*
 * Bridges platform window-insets animation callbacks to a zj0 callback by wrapping each
 * WindowInsetsAnimation in a jq5. Wrappers stay cached in animations from first sight until onEnd,
 * so every callback for one animation reaches zj0 with the same wrapper.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public List readOnlyAnimations;
    public ArrayList runningAnimations;
    public final HashMap animations = new HashMap<>();
    public final zj0 callback;

    public InsetsAnimationCallback(zj0 callback) {
        super(callback.V);
        this.callback = callback;
    }

    /**
     * Builds the wrapper, with an hq5 holding the platform animation, on whichever callback sees
     * the animation first.
     */
    public final jq5 toCompat(WindowInsetsAnimation windowInsetsAnimation) {
        jq5 compat = (jq5) this.animations.get(windowInsetsAnimation);
        if (compat == null) {
            compat = new jq5(0, null, 0L);
            compat.a = new hq5(windowInsetsAnimation);
            this.animations.put(windowInsetsAnimation, compat);
        }
        return compat;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.d(toCompat(windowInsetsAnimation));
        // Removal comes after delivery so d still gets the cached wrapper.
        this.animations.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.e(toCompat(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        // One list and its unmodifiable view are reused across frames; the view handed to f is
        // cleared and refilled on the next onProgress, so a receiver must copy it to keep it.
        ArrayList arrayList = this.runningAnimations;
        if (arrayList == null) {
            this.runningAnimations = new ArrayList(list.size());
            this.readOnlyAnimations = Collections.unmodifiableList(this.runningAnimations);
        } else {
            arrayList.clear();
        }
        // Walks backwards, so platform order [A, B] arrives as [B', A'], each with its fraction
        // copied from the platform animation.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(size);
            jq5 compat = toCompat(animation);
            compat.a.e(animation.getFraction());
            this.runningAnimations.add(compat);
        }
        return this.callback.f(dr5.c(windowInsets, null), this.readOnlyAnimations).b();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        ch4 result = this.callback.h(toCompat(windowInsetsAnimation), new ch4(bounds));
        fq5.h();
        return b2.j(((mk2) result.W).d(), ((mk2) result.X).d());
    }
}
