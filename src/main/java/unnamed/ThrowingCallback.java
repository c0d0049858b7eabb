/*
 * A single shared ErrorHandler whose reject never returns normally: it throws what jv0.g builds
 * from the first argument and ignores the second. Loading the class runs qn4 calls over w76 and
 * k76(1).
 */
package unnamed;

public final class ThrowingCallback implements ErrorHandler {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<w76> innerType = w76.class;
        Class<w76> middleType = w76.class;
        qn4.v(qn4.o(w76.class, qn4.r(qn4.o(middleType, qn4.r(qn4.o(innerType, new k76(1)), 2)), 3)));
    }

    @Override
    public final void reject(Object obj, Object obj2) {
        throw jv0.g(obj);
    }
}
