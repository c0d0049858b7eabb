/*
 * Error handler whose encode always throws the error that CommonHelpers.encodingError builds for
 * the value. When the class loads, a static block runs a nested SharedHelpers chain over
 * ProtoMessage. The chain wraps an IntegerEncoder with tags 2, 3 and 4 and finishes it, and its
 * result is not stored.
 */
package unnamed;

public final class ExceptionThrower implements ErrorHandler {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class<ProtoMessage> innerClass = ProtoMessage.class;
        Class<ProtoMessage> middleClass = ProtoMessage.class;
        Class<ProtoMessage> outerClass = ProtoMessage.class;
        SharedHelpers.finish(SharedHelpers.withClass(ProtoMessage.class, SharedHelpers.withTag(SharedHelpers.withClass(outerClass,
                SharedHelpers.withTag(SharedHelpers.withClass(middleClass,
                        SharedHelpers.withTag(SharedHelpers.withClass(innerClass, new IntegerEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw CommonHelpers.encodingError(value);
    }
}
