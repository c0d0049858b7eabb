/*
 * Runnable that passes a us request for an si5 owner on once a network connection exists. It first
 * hands a pi5 to the owner's dg4 handler through n, then checks the active network. If connected,
 * it calls owner.a with the request and attempt count; if not, it hands the handler a qi5 carrying
 * them. A w25 failure sends the request to owner.d.E with the count raised by one. onFinish runs
 * on every path.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityRetryTask implements Runnable {
    public final us command;
    public final si5 owner;
    public final int attempts;
    public final Runnable onFinish;

    public ConnectivityRetryTask(si5 owner, us request, int attempts, Runnable onFinish) {
        this.owner = owner;
        this.command = request;
        this.attempts = attempts;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        us request = command;
        int attempt = attempts;
        Runnable onFinish = this.onFinish;
        si5 owner = this.owner;
        dg4 handler = owner.f;

        try {
            handler.n(new pi5(owner.c, (byte) 1));
            // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            // getActiveNetworkInfo returns null when no network is active, which is why null is
            // tested before isConnected.
            NetworkInfo network = ((ConnectivityManager) owner.a.getSystemService(
                    "connectivity")).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                owner.a(request, attempt);
            } else {
                handler.n(new qi5(owner, request, attempt));
            }
        } catch (w25 e) {
            // Example: a failure on attempt 2 passes 3, together with false.
            owner.d.E(request, attempt + 1, false);
        } finally {
            // Runs even when an exception other than w25 leaves run, so the completion callback is
            // never skipped.
            onFinish.run();
        }
    }
}
