/*
 * Singleton ErrorHandler whose throwError always throws what SharedHelpers.unexpected builds from
 * the class argument; loading the class registers a tag structure.
 */
package unnamed;

public final class ThrowingHandler16 implements ErrorHandler {
    public static final ThrowingHandler16 INSTANCE =
            new ThrowingHandler16();

    @Override
    public final void throwError(Object exceptionClass, Object react) {
        throw SharedHelpers.unexpected(exceptionClass);
    }

    // Builds a three-level nested tag structure and registers it.
    static {
        // The leaf holds 1, and the enclosing levels are numbered 2 and 3 going outward.
        LocaleTags.register(LocaleTags.node(TagNode.class, LocaleTags.nested(LocaleTags.node(TagNode.class, LocaleTags.nested(LocaleTags.node(TagNode.class, new LeafNode(1)), 2)), 3)));
    }
}
