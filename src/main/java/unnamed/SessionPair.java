/*
 * Pairs a session entry with its options; the marker argument is accepted but not stored.
 */
package unnamed;

public final class SessionPair {
    public final SessionEntry first;
    public final SessionOptions second;

    public SessionPair(SessionEntry first, SessionOptions second, ConstructorMarker marker) {
        this.first = first;
        this.second = second;
    }
}
