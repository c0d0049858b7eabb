/*
 * Serves as a shared ErrorHandler whose accept never returns normally: it throws what
 * StringConcat.createException builds from the error and ignores the context. Loading the class
 * also runs a nested LocaleTags build over ProtoMessage.
 */
package unnamed;

public final class ThrowingHandler2 implements ErrorHandler {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    @Override
    public void accept(final Object error, final Object context) {
        throw StringConcat.createException(error);
    }

    static {
        LocaleTags.seal(LocaleTags.of(ProtoMessage.class,
                LocaleTags.at(LocaleTags.of(ProtoMessage.class,
                        LocaleTags.at(LocaleTags.of(ProtoMessage.class,
                                LocaleTags.at(LocaleTags.of(ProtoMessage.class, new IntegerEncoder(1)), 2)), 3)), 4)));
    }
}
