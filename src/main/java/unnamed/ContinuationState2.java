/*
 * Continuation for a ti1 owner. Of its public fields, only result and labelBits are written here.
 * On resumption, invokeSuspend records the result, marks labelBits and calls owner.a with six null
 * arguments and this continuation last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public Object buffer;
    public op3 job;
    public ic3 channel;
    public en0 scope;
    public xu4 stateHolder;
    public int index;
    public zf2 dispatcher;
    public final ti1 owner;

    public ContinuationState2(ti1 owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with 0x80000000 sets only the sign bit and keeps the lower 31 bits. For example, 2
        // becomes 0x80000002.
        labelBits |= 0x80000000;
        return owner.a(null, null, null, null, null, null, this);
    }
}
