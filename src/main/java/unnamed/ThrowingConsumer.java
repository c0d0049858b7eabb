/*
 * Error handler whose accept always throws Failures.badValue of its first argument; loading the
 * class also registers a ProtoMessage binding.
 */
package unnamed;

public final class ThrowingConsumer implements ErrorHandler {

    @Override
    public final void accept(final Object value1, final Object value2) {
        throw Failures.badValue(value1);
    }

    public static final ThrowingConsumer instance = new ThrowingConsumer();

    static {
        LocaleTags.register(LocaleTags.bind(ProtoMessage.class, new IntegerEncoder(1)));
    }

}
