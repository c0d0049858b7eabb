/*
 * Immutable value pairing a label with an ActionHandler; equality, hashing and toString all depend
 * on just those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final ActionHandler action;

    public AccessibilityAction(String str, ActionHandler handler) {
        label = str;
        action = handler;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccessibilityAction)) return false;
        AccessibilityAction other = (AccessibilityAction) obj;
        if (!Intrinsics.areEqual(label, other.label))
            return false;
        if (!Intrinsics.areEqual(action, other.action))
            return false;
        return true;
    }

    public final int hashCode() {
        // Null fields hash as 0, so the result is the label hash times 31 plus the action hash;
        // with both fields null it is 0, and it stays consistent with equals because both use the
        // same two fields.
        int result = (label != null ? label.hashCode() : 0) * 31;
        return result + (action != null ? action.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ')';
    }
}
