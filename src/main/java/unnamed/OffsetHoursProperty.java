/*
 * Mutable property reference that reads and writes the offsetHours field of an hi2 receiver
 * directly. The receiver must be an hi2 and the value an Integer or null, or the casts throw
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OffsetHoursProperty extends MutablePropertyReference1Impl {

  public static final OffsetHoursProperty INSTANCE = new OffsetHoursProperty(hi2.class, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0);

  public OffsetHoursProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object receiver) {
    return ((hi2) receiver).offsetHours;
  }

  @Override
  public final void set(Object receiver, Object value) {
    ((hi2) receiver).offsetHours = (Integer) value;
  }
}
