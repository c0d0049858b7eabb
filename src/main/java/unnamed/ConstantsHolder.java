/*
 * Builds one shared default ComposableHolder from a DefaultValueFactory when the class
 * initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ComposableHolder DEFAULT_CONFIG;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 9);
        DEFAULT_CONFIG = new ComposableHolder(factory, (byte) 1);
    }
}
