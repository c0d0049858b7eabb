/*
 * Holds one shared Serializer, created once when the class loads.
 */
package unnamed;

public abstract class Constants {

    public static final Serializer DEFAULT_SERIALIZER = new Serializer((byte) 2);
}
