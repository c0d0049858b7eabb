/*
 * Resolves the content for a movable-content operation from slots read out of the arena. Slot 0 is
 * tried first; when it is null, the target from slot 1 resolves content from the reference in slot
 * 2. If both come back null, the failure is reported through up0.b and Errors.r.
 */
package unnamed;

public final class MovableContentOp extends gp3 {
    public static final MovableContentOp DEFAULT = new MovableContentOp(0, 4, 1);

    @Override
    public final void a(ak0 arena, hl hooks, ys4 slots, sz0 parentContext, hp3 operation) {
        ec3 reference = (ec3) arena.e(2);
        ec3 otherReference = (ec3) arena.e(3);
        xp0 target = (xp0) arena.e(1);
        dc3 content = (dc3) arena.e(0);
        if (content == null) {
            // This fallback runs only when slot 0 is empty. The target from slot 1 must be
            // non-null here, or the call throws.
            content = target.m(reference);
        }
        // Only content that neither the arena nor the parent context resolves reaches this report.
        if (content == null) {
            up0.b("Could not resolve state for movable content");
            Errors.r();
        }
    }

    public MovableContentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
