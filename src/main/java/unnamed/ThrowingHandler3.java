/*
 * Singleton ErrorHandler that throws whatever SharedHelpers.unexpected returns for the given
 * class; initializing the class registers a tag structure with LocaleTags.
 */
package unnamed;

public final class ThrowingHandler3 implements ErrorHandler {
    public static final ThrowingHandler3 INSTANCE =
            new ThrowingHandler3();

    @Override
    public final void throwError(Object exceptionClass, Object react) {
        throw SharedHelpers.unexpected(exceptionClass);
    }

    // Builds a seven-level nested tag structure and registers it.
    static {
        // The leaf holds 1, and each enclosing nested call carries the next number, reaching 7 at
        // the outermost level, which is the node registered.
        LocaleTags.register(LocaleTags.node(TagNode.class,
                LocaleTags.nested(LocaleTags.node(TagNode.class,
                LocaleTags.nested(LocaleTags.node(TagNode.class,
                LocaleTags.nested(LocaleTags.node(TagNode.class,
                LocaleTags.nested(LocaleTags.node(TagNode.class,
                LocaleTags.nested(LocaleTags.node(TagNode.class,
                LocaleTags.nested(LocaleTags.node(TagNode.class, new LeafNode(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
