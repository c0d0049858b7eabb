/*
 * Adds to SignalBase an expiry time and an exclusive flag, both final and fixed at construction.
 */
package unnamed;

public final class TimedSignal extends SignalBase {
    public final boolean exclusive;
    public final long expiresAt;

    public TimedSignal(long expiresAt, boolean exclusive) {
        this.expiresAt = expiresAt;
        this.exclusive = exclusive;
    }
}
