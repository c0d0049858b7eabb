/*
 * ErrorHandler singleton whose handle always throws the exception StringConcat.unsupported builds
 * from its first argument. Loading the class builds an Encoding from seven nested ValueNode
 * levels, each nested call given a depth from 2 to 7, and the result is not kept.
 */
package unnamed;

public final class ThrowingAdapter3 implements ErrorHandler {
    public static final ThrowingAdapter3 INSTANCE = new ThrowingAdapter3();

    static {
        Encoding.build(Encoding.nodeOf(ValueNode.class,
                Encoding.nested(Encoding.nodeOf(ValueNode.class,
                Encoding.nested(Encoding.nodeOf(ValueNode.class,
                Encoding.nested(Encoding.nodeOf(ValueNode.class,
                Encoding.nested(Encoding.nodeOf(ValueNode.class,
                Encoding.nested(Encoding.nodeOf(ValueNode.class,
                Encoding.nested(Encoding.nodeOf(ValueNode.class, new NodeRoot(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object obj, Object other) {
        throw StringConcat.unsupported(obj);
    }
}
