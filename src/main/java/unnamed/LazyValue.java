/*
 * Function that passes its ValueSource to CollectionUtils2.g when invoked and returns the result;
 * both mode branches make the same call, so mode does not affect the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements Function0<Object> {
    public final ValueSource source;
    public final byte mode;

    public LazyValue(ValueSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte context = mode;
        ValueSource source = this.source;
        switch (context) {
            case 0:
                return CollectionUtils2.g(source);
            default:
                return CollectionUtils2.g(source);
        }
    }
}
