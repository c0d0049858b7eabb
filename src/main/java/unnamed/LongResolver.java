/*
 * Computes a long from a timeline, a time, a unit spec and an offset.
 */
package unnamed;

public interface LongResolver {
   long resolve(Timeline timeline, long time, TimeUnitSpec unitSpec, long offset);
}
