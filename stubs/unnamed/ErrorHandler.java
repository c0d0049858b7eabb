// Stands in for firebase-encoders' ObjectEncoder (encode(value, context)) as ML Kit's bundled
// telemetry encoders implement it: each implementer names its one method differently (handle,
// throwError, set, invoke, accept, reject). All the names are here; an implementer overrides the
// one it names and callers call that one, the others are unsupported. ResumableTask passes the
// same type through as the request of a read that timed out.
package unnamed;

public interface ErrorHandler {
    /**
     * Throws here unless overridden, where ObjectEncoder declares encode abstract.
     */
    default void encode(Object value, Object context) { throw new UnsupportedOperationException(); }
    default void handle(Object value, Object context) { throw new UnsupportedOperationException(); }
    default void throwError(Object value, Object context) { throw new UnsupportedOperationException(); }
    default void set(Object value, Object context) { throw new UnsupportedOperationException(); }
    default void invoke(Object value, Object context) { throw new UnsupportedOperationException(); }
    default void accept(Object value, Object context) { throw new UnsupportedOperationException(); }
    default void reject(Object value, Object context) { throw new UnsupportedOperationException(); }
}
