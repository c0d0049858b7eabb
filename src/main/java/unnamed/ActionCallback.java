/*
 * Runs one of two actions on an rj3 owner, chosen by the action byte given at construction, and
 * returns Unit either way. Action 0 calls owner.Q0 with the owner's K0 and J0 fields. Any other
 * byte calls e1 on owner.r0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionCallback implements Function0<Object> {
    public final byte action;
    public final rj3 owner;

    public ActionCallback(rj3 owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        rj3 owner = this.owner;
        Unit result = Unit.INSTANCE;

        switch (action) {
            case 0: {
                dc0 context = owner.K0;

                owner.Q0(context, owner.J0);

                return result;
            }
            default: {
                rj3 overlay = owner.r0;

                // When r0 is null, a non-zero action does nothing and still returns Unit.
                if (overlay != null) {
                    overlay.e1();
                }

                return result;
            }
        }

    }
}
