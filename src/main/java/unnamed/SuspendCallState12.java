package unnamed;

public final class SuspendCallState12 extends Continuation2 {
    public final ApiRepository service;
    public Object result;
    public ApiRepository owner;
    public int labelBits;

    public SuspendCallState12(ApiRepository repository, Continuation2 continuation) {
        super(continuation);
        service = repository;
    }

    @Override
    public final Object evaluate(Object obj) {
        result = obj;
        // Stores the resumed result, sets the sign bit, then re-enters fetchCourse with this state
        // last.
        labelBits |= Integer.MIN_VALUE;
        return service.fetchCourse(null, this);
    }
}
