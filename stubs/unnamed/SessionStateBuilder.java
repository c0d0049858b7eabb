// Stand-in: the builder whose fields SessionState.java (an unrelated library snapshot) copies.
package unnamed;

public final class SessionStateBuilder {
    public Object timestamp, state, config, type, nativeType, retryCount, priority;
}
