/*
 * Holds four shared ComposableFunction values, created once when the class loads. Each is built
 * from a fixed key, a false flag and a body taken from ComposableBodies; the class is abstract and
 * has no instance members.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final ComposableFunction primarySpec;
    public static final ComposableFunction quaternarySpec;
    public static final ComposableFunction secondarySpec;
    public static final ComposableFunction tertiarySpec;

    static {
        primarySpec = new ComposableFunction(-39202156, false, ComposableBodies.primaryBody);
        secondarySpec = new ComposableFunction(1582488484, false, ComposableBodies.secondaryBody);
        tertiarySpec = new ComposableFunction(414328099, false, ComposableBodies.tertiaryBody);
        quaternarySpec = new ComposableFunction(-1514016380, false, ComposableBodies.quaternaryBody);
    }
}
