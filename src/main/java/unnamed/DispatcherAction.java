package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatcherAction implements Function0<Object> {
    public final byte type;
    public final j02 owner;

    public DispatcherAction(j02 composer, byte type) {
        this.type = type;
        this.owner = composer;
    }

    /**
     * marker is ignored; this always builds type 0.
     */
    public DispatcherAction(j02 composer, ec3 marker) {
        this.type = 0;
        this.owner = composer;
    }

    @Override
    public final Object invoke() {
        byte selected = this.type;
        j02 composer = this.owner;
        // Type 0 calls B(null, null) and returns Unit.INSTANCE; every other type returns m().
        switch (selected) {
            case 0:
                composer.B(null, null);
                return Unit.INSTANCE;
            case 1:
                return composer.m();
            default:
                return composer.m();
        }
    }
}
