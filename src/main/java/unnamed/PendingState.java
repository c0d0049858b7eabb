/*
 * Groups an enabled flag, an AtomicReference that starts at null, and a vs3 created with 0.0F; the
 * fields are final, but the reference's contents can change.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
    public final boolean enabled;
    public final AtomicReference pending;
    public final vs3 progress;

    public PendingState(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference<>(null);
        this.progress = new vs3(0.0F);
    }
}
