/*
 * Forwards data-set events to an i03 host: a change calls host.c() only while host.t0 is showing,
 * and invalidation dismisses the host.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final i03 owner;

    public PopupDataObserver(i03 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        i03 host = this.owner;
        // A change that arrives while hidden is dropped, not queued.
        if (host.t0.isShowing()) {
            host.c();
        }
    }

    @Override
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}
