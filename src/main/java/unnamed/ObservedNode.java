/*
 * Base for nodes that register with a shared UpdateQueue and hold a callback. Subclasses may
 * override onDetach, onKeyEvent and canHandle, whose defaults do nothing, decline the event and
 * accept.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ObservedNode {

    public final UpdateQueue updater;

    public int index;
    public final Function0<Object> callback;

    public boolean enabled;

    public ObservedNode(UpdateQueue continuation, Function0<Object> callback) {
        this.updater = continuation;
        this.index = -1;
        this.callback = callback;
    }

    public void onDetach() {
    }

    public boolean onKeyEvent(Fragment event) {
        return false;
    }
    public boolean canHandle() {
        return true;
    }
    /**
     * Setting the current value again does nothing; otherwise the queue's count rises by one on
     * enable and falls by one on disable, and an enabled node is enqueued. The running flag keeps
     * a nested call out of the loop while an outer call is in it, and finally clears the flag even
     * if the loop throws.
     */
    public final void setEnabled(boolean to) {
        if (to != this.enabled) {
            this.enabled = to;
            int delta = to ? 1 : -1;

            var updater = this.updater;
            int prevCount = updater.count;
            updater.count = prevCount + delta;

            if (!updater.running) {
                updater.running = true;
                boolean done = false;
                try {
                    // Re-read the count until it stops changing.
                    while (!done) {
                        // The loop ends once two reads agree; for example, a count of 3 before a
                        // +1 reads 4, which differs from 3, then reads 4 again and stops.
                        done = updater.count == prevCount;
                        prevCount = updater.count;
                    }
                } finally {
                    updater.running = false;
                }
            }
            if (this.enabled) {
                updater.enqueue(this);
            }
        }
    }
}
