/*
 * Creates one ServiceContainer around a DispatchHandler and one SystemClock when the class is
 * initialized, and shares both as static finals.
 */
package unnamed;

public abstract class Singletons {
    public static final ServiceContainer dispatcher;
    public static final SystemClock clock;

    static {
        DispatchHandler dispatchHandler = new DispatchHandler(((byte)3));
        ServiceContainer serviceContainer = new ServiceContainer(dispatchHandler);
        dispatcher = serviceContainer;
        clock = new SystemClock();
    }
}
