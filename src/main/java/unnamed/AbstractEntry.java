/*
 * Abstract EntryBase subtype that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractEntry extends EntryBase {
    public AbstractEntry() {
    }
}
