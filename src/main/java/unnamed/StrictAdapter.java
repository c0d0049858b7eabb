/*
 * ErrorHandler singleton whose handle always throws the exception StringConcat.unsupported builds
 * from its first argument; loading the class also builds an Encoding from two nested ValueNode
 * levels.
 */
package unnamed;

public final class StrictAdapter implements ErrorHandler {
    public static final StrictAdapter INSTANCE = new StrictAdapter();

    static {
        Encoding.build(Encoding.nodeOf(ValueNode.class,
                Encoding.nested(Encoding.nodeOf(ValueNode.class, new NodeRoot(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object other) {
        throw StringConcat.unsupported(obj);
    }
}
