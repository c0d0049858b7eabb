package unnamed;

/**
 * Immutable snapshot of a session, copied from a SessionStateBuilder. Each field is cast from the
 * matching builder field, so a value of the wrong type throws ClassCastException here. Every field
 * is boxed and may be null.
 */
public final class SessionState {
    public final Long timestamp;
    public final SessionStatus state;
    public final SessionConfig config;
    public final Integer type;
    public final Integer nativeType;
    public final Integer retryCount;
    public final Integer priority;

    public SessionState(SessionStateBuilder builder) {
        timestamp = (Long) builder.timestamp;
        state = (SessionStatus) builder.state;
        config = (SessionConfig) builder.config;
        type = (Integer) builder.type;
        nativeType = (Integer) builder.nativeType;
        retryCount = (Integer) builder.retryCount;
        priority = (Integer) builder.priority;
    }
}
