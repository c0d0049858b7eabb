/*
 * Abstract ObservableSource base with no members of its own.
 */
package unnamed;

public abstract class SharedBase implements ObservableSource {
}
