/*
 * Creates a ModelHolder for a given ModelKey; each implementation decides how.
 */
package unnamed;

public interface ModelFactory {
    ModelHolder create(ModelKey parameter);
}
