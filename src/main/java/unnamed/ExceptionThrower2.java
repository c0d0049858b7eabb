/*
 * Singleton error handler whose handle never returns. It throws the exception StringConcat.wrap
 * builds from the code and ignores the message. Loading the class also registers an AppErrorConfig
 * binding.
 */
package unnamed;

public final class ExceptionThrower2 implements ErrorHandler {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        LocaleTags.register(LocaleTags.bind(AppErrorConfig.class, LocaleTags.wrap(LocaleTags.bind(AppErrorConfig.class, LocaleTags.wrap(LocaleTags.bind(AppErrorConfig.class, new ErrorConfigFactory(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object code, Object message) {
        throw StringConcat.wrap(code);
    }
}
