/*
 * Declares a pair of no-argument calls, start and stop, for implementers.
 */
package unnamed;

public interface Startable {
  void start();
  void stop();
}
