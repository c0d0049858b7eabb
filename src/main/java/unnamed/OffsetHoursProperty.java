package unnamed;

public final class OffsetHoursProperty extends vd3 {

  /**
   * Accessor for hi2.offsetHours, an Integer field that may hold null.
   */
  public static final OffsetHoursProperty INSTANCE = new OffsetHoursProperty(hi2.class, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0);

  public OffsetHoursProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object m(Object receiver) {
    return ((hi2) receiver).offsetHours;
  }

  @Override
  public final void r(Object receiver, Object value) {
    ((hi2) receiver).offsetHours = (Integer) value;
  }
}
