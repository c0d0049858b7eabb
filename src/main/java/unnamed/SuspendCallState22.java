package unnamed;

public final class SuspendCallState22 extends Continuation2 {
    public final ApiRepository service;
    public Object result;
    public ApiRepository owner;
    public int labelBits;
    public int index;

    public SuspendCallState22(ApiRepository repository, Continuation2 continuation) {
        super(continuation);
        service = repository;
    }

    @Override
    public final Object evaluate(Object obj) {
        result = obj;
        // Stores the resumed result, sets the sign bit, then re-enters getQuiz with this state as
        // its last argument.
        labelBits |= Integer.MIN_VALUE;
        return service.getQuiz(null, 0, this);
    }
}
