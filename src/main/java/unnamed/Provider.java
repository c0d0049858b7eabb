/*
 * Declares a single argument-free method returning an untyped value.
 */
package unnamed;

public interface Provider {

    Object get();
}
