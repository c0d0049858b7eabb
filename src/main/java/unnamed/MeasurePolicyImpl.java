/*
 * Measure policy whose kind selects a layout. Kind 0 reports a size that wr0.i and wr0.h derive
 * from the constraints and passes placement to a k lambda over the measurables. Any other kind
 * measures the child tagged "text" when content is set, then sizes itself around that child's
 * width and a minimum height, and hands the two baselines on to the o35 placement block.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurePolicyImpl implements o73 {
    public final byte kind;
    public final bz1 content;

    public MeasurePolicyImpl(bz1 content, byte b) {
        this.kind = b;
        this.content = content;
    }

    @Override // unnamed.o73
    public final p73 c(q73 scope, List measurables, long constraints) {
        byte b = this.kind;
        ai1 alignmentLines = ai1.V;
        switch (b) {
            case 0:
                return scope.p0(wr0.i(constraints), wr0.h(constraints), alignmentLines, new k(measurables, this, (byte) 25));
            default: {
                ew3 placeable;
                // When content is null, nothing is measured: width becomes 0 and height becomes
                // the p35.a minimum.
                if (((Function2<Object, Object, Object>) this.content) != null) {
                    int size = measurables.size();
                    int index = 0;
                    // Runs a linear search for the first measurable whose le6.c tag equals "text";
                    // later matches are ignored.
                    while (true) {
                        if (index >= size) {
                            // If no child carries the tag, the case is reported through k03.b and
                            // qk1.r, and null is returned only if those calls come back.
                            k03.b("Collection contains no element matching the predicate.");
                            qk1.r();
                            return null;
                        }
                        k73 measurable = (k73) measurables.get(index);
                        if (Intrinsics.areEqual(le6.c(measurable), "text")) {
                            placeable = measurable.e(wr0.b(constraints, 0, 0, 0, 0, 11));
                            break;
                        }
                        index++;
                    }
                } else {
                    placeable = null;
                }
                // Width is the text width, clamped so it is never negative, or 0 when there is no
                // text.
                int max = Math.max(placeable != null ? placeable.V : 0, 0);
                int minHeight = scope.W(p35.a);
                int textHeight = 0 + (placeable != null ? placeable.W : 0);
                // For example, with W(p35.a) at 56, J(p35.e) at 16 and text height 30, the height
                // is max(56, 46), which is 56.
                int height = Math.max(minHeight, scope.J(p35.e) + textHeight);
                // Both baselines are read from the measured text and stay null when it is absent.
                Integer firstBaseline = placeable != null ? Integer.valueOf(placeable.d0(t5.a)) : null;
                Integer lastBaseline = placeable != null ? Integer.valueOf(placeable.d0(t5.b)) : null;
                return scope.p0(max, height, alignmentLines, new o35(placeable, null, scope, max, height, firstBaseline, lastBaseline));
            }
        }
    }
}
