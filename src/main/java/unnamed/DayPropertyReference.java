package unnamed;

public final class DayPropertyReference extends vd3 {
    public static final DayPropertyReference INSTANCE = new DayPropertyReference(DateParts.class, "day", "getDay()Ljava/lang/Integer;", 0);

    @Override
    public final Object m(Object receiver) {
        return ((DateParts) receiver).getDay();
    }

    @Override
    public final void r(Object receiver, Object value) {
        ((DateParts) receiver).setDay((Integer) value);
    }

    public DayPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
