/*
 * Singleton kl3 whose static setup passes a three-level qn4 type built from w76 to qn4.v, and
 * whose a never returns normally.
 */
package unnamed;

public final class ThrowingAdapter implements kl3 {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<w76> innerType = w76.class;
        Class<w76> middleType = w76.class;
        qn4.v(qn4.o(w76.class, qn4.r(qn4.o(middleType, qn4.r(qn4.o(innerType, new k76(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw jv0.g(obj);
    }
}
