/*
 * Runs one of two jobs on a shared hq1 chosen by the action byte: 0 and any unlisted value call
 * installations.a(), and 1 refreshes the stored installation entry. The refresh reads the entry
 * under the static hq1.l lock plus a per-app file lock, derives an updated entry outside both, and
 * writes it back under the same locks. Holding the installations monitor, it then notifies
 * FirebaseMessaging listeners of a new FID and records it, and finally routes the status to a
 * failure or success callback.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class FidSyncTask implements Runnable {
    public final byte action;
    public final hq1 installations;

    public FidSyncTask(hq1 installations, byte action) {
        this.action = action;
        this.installations = installations;
    }

    @Override
    public final void run() {
        int i = this.action;
        hq1 installations = this.installations;
        switch (i) {
            case 0:
                installations.a();
                return;
            case 1: {
                Object lock = hq1.l;
                es previous;
                // Both the in-process lock and the file lock from dk2.e are held; finally releases
                // the file lock even when K() throws, and a null from dk2.e leaves nothing to
                // release.
                synchronized (lock) {
                    eq1 app = installations.a;
                    app.a();
                    dk2 fileLock = dk2.e(app.a);
                    try {
                        previous = installations.c.K();
                    } finally {
                        if (fileLock != null) {
                            fileLock.B();
                        }
                    }
                }
                es updated;
                try {
                    int status = previous.b;
                    // Statuses 5 and 3 go through g; any other status goes through b only when
                    // installations.d.a accepts it, otherwise the task ends without writing.
                    if (status != 5 && status != 3) {
                        if (!installations.d.a(previous)) {
                            return;
                        }
                        updated = installations.b(previous);
                    } else {
                        updated = installations.g(previous);
                    }
                } catch (jq1 e) {
                    installations.h(e);
                    return;
                }
                synchronized (lock) {
                    eq1 app = installations.a;
                    app.a();
                    dk2 fileLock = dk2.e(app.a);
                    try {
                        installations.c.G(updated);
                    } finally {
                        if (fileLock != null) {
                            fileLock.B();
                        }
                    }
                }
                synchronized (installations) {
                    boolean changed = false;
                    String fid = updated.a;
                    // Example: previous fid "a" and updated fid "b", both status 4, count as
                    // changed; an unchanged fid counts only if the previous status was not 4, and
                    // an empty fid never counts.
                    if (updated.b == 4 && !TextUtils.isEmpty(fid)) {
                        if (!TextUtils.equals(previous.a, fid)) {
                            changed = true;
                        } else {
                            changed = previous.b != 4;
                        }
                    }
                    if (changed) {
                        for (lq1 listener : (HashSet<lq1>) installations.j) {
                            FirebaseMessaging firebaseMessaging = listener.a;
                            // Listeners whose FirebaseMessaging returns null from d() are skipped;
                            // the rest call h(0L) only while k is false, checked under that
                            // object's monitor.
                            if (firebaseMessaging.d() == null) {
                                continue;
                            }
                            if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
                            }
                            synchronized (firebaseMessaging) {
                                if (!firebaseMessaging.k) {
                                    firebaseMessaging.h(0L);
                                }
                            }
                        }
                    }
                }
                if (updated.b == 4) {
                    String fid = updated.a;
                    synchronized (installations) {
                        installations.i = fid;
                    }
                }
                int status = updated.b;
                // Status 5 fails with a new jq1, 1 and 2 fail with the IOException below, and any
                // other status is passed to i.
                if (status == 5) {
                    installations.h(new jq1());
                } else if (status != 2 && status != 1) {
                    installations.i(updated);
                } else {
                    installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
            default:
                installations.a();
                return;
        }
    }
}
