/*
 * Declares a final subclass of BaseHandler that adds no members.
 */
package unnamed;

public final class NoOpSubclass extends BaseHandler {
}
