/*
 * Contract for anything that can report an element count as an int.
 */
package unnamed;

public interface SizeProvider {
    int size();
}
