package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState13 extends Continuation2 {
    public Object result;
    public LoadTarget owner;
    public int labelBits;

    public SuspendCallState13(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object evaluate(Object obj) {
        result = obj;
        // Stores the resumed result, sets the sign bit, and re-enters Loaders.load.
        labelBits |= Integer.MIN_VALUE;
        return Loaders.load(null, this);
    }
}
