/*
 * Mutable Kotlin property reference for the day property of DateParts: get reads getDay and set
 * writes setDay. It casts the receiver to DateParts and the value to Integer, so a receiver of any
 * other type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class DayPropertyReference extends MutablePropertyReference1Impl {
    public static final DayPropertyReference INSTANCE = new DayPropertyReference(DateParts.class, "day", "getDay()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((DateParts) receiver).getDay();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((DateParts) receiver).setDay((Integer) value);
    }

    public DayPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
