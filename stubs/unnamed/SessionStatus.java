// Stand-in: the field type that SessionState.java (an unrelated library snapshot) names; nothing else uses it.
package unnamed;

public final class SessionStatus {
}
