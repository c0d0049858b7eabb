package unnamed;

public final class OwnerContinuation extends Continuation2 {
    public ApiRepository delegate;
    public Object result;
    public int resultState;

    public final ApiRepository owner;

    public OwnerContinuation(ApiRepository delegate, Continuation2 continuation) {
        super(continuation);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState before resuming fetchResources on owner with this
        // continuation.
        this.resultState = this.resultState | Integer.MIN_VALUE;

        Object result2 = this.owner.fetchResources(this);
        return result2;
    }
}
