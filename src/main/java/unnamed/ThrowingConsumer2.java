/*
 * Singleton error handler whose accept never returns normally: it throws what Errors.throw_ builds
 * from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer2 implements ErrorHandler {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<RegisteredType> firstType = RegisteredType.class;
        Class<RegisteredType> secondType = RegisteredType.class;
        Class<RegisteredType> thirdType = RegisteredType.class;
        // Class initialisation builds a chain of four RegisteredType links, starting from a
        // StartNode of 1 and indexed 2, 3 and 4, and discards the built result.
        Util.build(Util.chain(RegisteredType.class, Util.index(Util.chain(thirdType, Util.index(Util.chain(secondType, Util.index(Util.chain(firstType, new StartNode(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.throw_(first);
    }
}
