/*
 * Tests whether a source and a target equal the two stored values, calling equals on the
 * arguments.
 */
package unnamed;

public interface PairMatcher {
    Object getFirst();

    default boolean matches(Object source, Object target) {
        return source.equals(getFirst()) && target.equals(getSecond());
    }

    Object getSecond();
}
