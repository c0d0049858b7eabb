// Stands in for kotlin.Lazy under its R8 name: a value built by the initializer on first use.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class pu2 implements Lazy {
    private final Lazy value;

    public pu2(Function0 initializer) {
        value = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public pu2(LazyThreadSafetyMode mode, Function0 initializer) {
        value = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    @Override
    public boolean isInitialized() {
        return value.isInitialized();
    }
}
