/*
 * Wraps a g04 as an i04 and declares no methods of its own.
 */
package unnamed;

public final class DelegatingCallback implements i04 {
    public final g04 delegate;

    public DelegatingCallback(g04 delegate) {
        this.delegate = delegate;
    }
}
