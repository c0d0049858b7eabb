/*
 * No-argument callback that applies one of two actions to node t, chosen by kind. Kind 0 looks up
 * the indication factory under key ni2.a, stores it in t0, and swaps out the node's current
 * indication node when the factory changes, returning Unit. Any other kind calls e1 on the node
 * and returns TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IndicationModifierFactory implements Function0<Object> {
    public final byte kind;
    public final t node;

    public IndicationModifierFactory(t node, byte b) {
        this.kind = b;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        t node = this.node;
        switch (b) {
            case 0:
                qi2 factory = (qi2) im.h(node, ni2.a);
                // A lookup that is not a qi2 comes back null and is reported through vj2.a with
                // the message below.
                if (factory == null) {
                    vj2.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
                }
                qi2 previous = node.t0;
                node.t0 = factory;
                // Teardown happens only when a previous factory existed and differs; the first
                // assignment or an equal factory leaves w0 as it is.
                if (previous != null && !Intrinsics.areEqual(factory, previous)) {
                    d61 indicationNode = node.w0;
                    // Runs when an indication node exists or D0 is false: the old node is removed
                    // through Q0, w0 is cleared, and a1 is called.
                    if (indicationNode != null || !node.D0) {
                        if (indicationNode != null) {
                            node.Q0(indicationNode);
                        }
                        node.w0 = null;
                        node.a1();
                    }
                }
                return Unit.INSTANCE;
            default:
                node.e1();
                return Boolean.TRUE;
        }
    }
}
