/*
 * Turns raw angles from OrientationEventListener into one of four rotation codes kept in a shared
 * RotationProvider. The first reading splits the circle into even 90-degree sectors. Once a
 * rotation is known, narrower bands apply instead. Listeners on the provider are told only when
 * the code actually changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import kotlin.collections.CollectionsKt;

public final class DisplayOrientationListener extends OrientationEventListener {
    public final RotationProvider holder;

    public DisplayOrientationListener(Context context, RotationProvider provider) {
        super(context);
        this.holder = provider;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener's value for an unknown angle, for example when the device
        // lies flat; such readings change nothing.
        if (orientation != -1) {
            RotationProvider holder = this.holder;
            int current = holder.rotation;
            // 1 is the result for angles that no branch below reassigns: 225 to 314 on the first
            // reading, and 230 to 309 after that.
            int rotation = 1;
            if (current == -1) {
                // First-reading sectors: 315 to 44 gives 0, 45 to 134 gives 3, 135 to 224 gives 2,
                // and 225 to 314 gives 1. For example, 100 gives 3.
                if (orientation < 0 || orientation >= 45) {
                    if (45 <= orientation && orientation < 135) {
                        rotation = 3;
                    } else if (135 <= orientation && orientation < 225) {
                        rotation = 2;
                    } else if (225 > orientation || orientation >= 315) {
                        rotation = 0;
                    }
                } else {
                    rotation = 0;
                }
            } else if ((orientation < 0 || orientation >= 40) && (320 > orientation || orientation >= 360)) {
                // Angles between the ranges keep the current rotation.
                if (50 <= orientation && orientation < 130) {
                    rotation = 3;
                } else if (140 <= orientation && orientation < 220) {
                    rotation = 2;
                } else if (230 > orientation || orientation >= 310) {
                    // Example: with a current rotation of 0, an angle of 45 keeps 0, whereas a
                    // first reading of 45 would give 3.
                    rotation = holder.rotation;
                }
            } else {
                // Once a rotation is known, angles 0 to 39 and 320 to 359 give 0.
                rotation = 0;
            }
            RotationProvider provider = this.holder;
            if (provider.rotation != rotation) {
                // The new rotation is stored before any listener runs, so a listener that reads
                // provider.rotation sees the new value.
                provider.rotation = rotation;
                Iterable listeners;
                // Copies the listener values while holding the lock and calls them after releasing
                // it. A listener may therefore change the listener map without upsetting this
                // loop.
                synchronized (provider.lock) {
                    listeners = CollectionsKt.toList((Iterable) provider.listeners.values());
                }
                for (RotationListener listener : (Iterable<RotationListener>) listeners) {
                    listener.onRotationChanged(rotation);
                }
            }
        }
    }
}
