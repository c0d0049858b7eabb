package unnamed;

/**
 * Marker handler that declares no members and only implements HandlerMarker.
 */
public final class NoOpHandler implements HandlerMarker {}
