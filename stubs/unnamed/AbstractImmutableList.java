// Stands in for shaded Guava's ImmutableList base, as MapEntryList extends it: a read-only list.
package unnamed;

public abstract class AbstractImmutableList extends java.util.AbstractList<Object> {
}
