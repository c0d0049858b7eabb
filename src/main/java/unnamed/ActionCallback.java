package unnamed;

import kotlin.Unit;

public final class ActionCallback implements py1 {
    public final byte action;
    public final rj3 owner;

    public ActionCallback(rj3 owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object b() {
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

                if (overlay != null) {
                    overlay.e1();
                }

                return result;
            }
        }

    }
}
