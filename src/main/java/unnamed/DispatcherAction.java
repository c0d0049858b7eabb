/*
 * Function0 that runs one of two actions on a stored Composer, selected by a type byte fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatcherAction implements Function0<Object> {
    public final byte type;
    public final Composer owner;

    public DispatcherAction(Composer composer, byte type) {
        this.type = type;
        this.owner = composer;
    }

    /**
     * The marker argument is never read; this constructor always selects type 0.
     */
    public DispatcherAction(Composer composer, ec3 marker) {
        this.type = 0;
        this.owner = composer;
    }

    @Override
    public final Object invoke() {
        byte selected = this.type;
        Composer composer = this.owner;
        // Type 0 calls B(null, null) and returns Unit.INSTANCE; every other type returns m().
        switch (selected) {
            case 0:
                composer.insertMovableContent(null, null);
                return Unit.INSTANCE;
            // Type 1 and every other non-zero type take the identical path.
            case 1:
                return composer.buildContext();
            default:
                return composer.buildContext();
        }
    }
}
