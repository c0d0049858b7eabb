package unnamed;

public final class FlowContinuation extends Continuation2 {
    public FlowState state;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public FlowContinuation(FlowOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resumption; resumeWith gets this object back with result
        // stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
