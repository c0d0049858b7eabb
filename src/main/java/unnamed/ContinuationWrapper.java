package unnamed;

public final class ContinuationWrapper extends iu0 {
    public final qj5 owner;
    public Object result;
    public int labelBits;

    public ContinuationWrapper(qj5 owner, iu0 continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.m(null, null, this);
    }
}
