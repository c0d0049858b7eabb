/*
 * Declares two operations, run and cancel, with no default bodies.
 */
package unnamed;

public interface Cancelable {
    void run();
    void cancel();
}
