/*
 * A stateless singleton: handle never returns normally, and instead throws what
 * StringConcat.unexpected builds from data. ThrowingType is registered once, when the class loads.
 */
package unnamed;

public final class ThrowingAdapter2 implements ErrorHandler {

    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    @Override
    public final void handle(Object data, Object adapter) {
        throw StringConcat.unexpected(data);
    }

    static {
        Class<ThrowingType> clazz = ThrowingType.class;
        LocaleTags.register(LocaleTags.with(ThrowingType.class, LocaleTags.limit(LocaleTags.with(clazz, new Limiter(1)), 2)));
    }

}
