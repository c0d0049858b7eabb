/*
 * Walks a list of anchors in a ys4 writer and, for each group whose looked-up slot holds a
 * ScopeUpdateScope, sets that scope's owner to the given cq0. Separately builds a vector icon once
 * and keeps it in the static cachedIcon for later calls. The two methods share no state.
 */
package unnamed;

import java.util.List;

public abstract class CheckinIcons {
    /**
     * Null until the first getCloudOffIcon call stores the built icon; calls after that return
     * this instance.
     */
    public static ImageVector cachedIcon;

    // Points every recompose scope stored at the given anchors to the new owner
    public static void assignCallbacks(ys4 writer, List list, cq0 owner) {
        // An empty list leaves every scope unchanged.
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                int anchorIndex = writer.c((e02) list.get(i));
                int groupAddress = writer.q(anchorIndex);
                int slotStart = writer.M(writer.b, groupAddress);
                Object slot;
                // A group's slots end where the next group's slots begin. A group with no slots
                // yields the Composer.Empty.INSTANCE marker, which is not a ScopeUpdateScope and is skipped.
                if (slotStart < writer.f(writer.b, writer.q(anchorIndex + 1))) {
                    int slotIndex = writer.g(slotStart);
                    slot = writer.c[slotIndex];
                } else {
                    slot = Composer.Empty.INSTANCE;
                }
                ScopeUpdateScope scope;
                // Only ScopeUpdateScope slots get the owner; any other slot value is left
                // untouched.
                if (slot instanceof ScopeUpdateScope) {
                    scope = (ScopeUpdateScope) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.owner = owner;
                }
            }
        }
    }

    public static final ImageVector getCloudOffIcon() {
        ImageVector cached = CheckinIcons.cachedIcon;
        if (cached != null) {
            return cached;
        }
        // The builder is named "Filled.CloudOff" with default width, height and viewport all 24.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = dm5.a;
        SolidBrush fill = new SolidBrush(nk0.b);
        // The path has three subpaths, started by wt0.d and by the two moveTo calls, each ended by
        // close() and all filled by one SolidBrush of nk0.b.
        VectorPath path = wt0.d(19.35F, 10.04F);
        path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-1.48F, 0.0F, -2.85F, 0.43F, -4.01F, 1.17F);
        path.lineToRelative(1.46F, 1.46F);
        path.curveTo(10.21F, 6.23F, 11.08F, 6.0F, 12.0F, 6.0F);
        path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
        path.verticalLineToRelative(0.5F);
        path.horizontalLineTo(19.0F);
        path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
        path.curveToRelative(0.0F, 1.13F, -0.64F, 2.11F, -1.56F, 2.62F);
        path.lineToRelative(1.45F, 1.45F);
        path.curveTo(23.16F, 18.16F, 24.0F, 16.68F, 24.0F, 15.0F);
        path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
        path.close();
        path.moveTo(3.0F, 5.27F);
        path.lineToRelative(2.75F, 2.74F);
        path.curveTo(2.56F, 8.15F, 0.0F, 10.77F, 0.0F, 14.0F);
        path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
        path.horizontalLineToRelative(11.73F);
        path.lineToRelative(2.0F, 2.0F);
        path.lineTo(21.0F, 20.73F);
        path.lineTo(4.27F, 4.0F);
        path.lineTo(3.0F, 5.27F);
        path.close();
        path.moveTo(7.73F, 10.0F);
        path.lineToRelative(8.0F, 8.0F);
        path.horizontalLineTo(6.0F);
        path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
        // reflectiveCurveToRelative mirrors the previous curve's second control point, like the
        // SVG s command.
        path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
        path.horizontalLineToRelative(1.73F);
        path.close();
        // addPath takes the recorded nodes at this point, so every segment must be added before
        // this call.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return CheckinIcons.cachedIcon = builder.build();
    }
}
