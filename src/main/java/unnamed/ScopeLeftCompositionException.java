/*
 * Kind 1 selects the coroutine-scope message; every other kind selects the rememberCoroutineScope
 * one.
 */
package unnamed;

public final class ScopeLeftCompositionException extends vw3 {
    public ScopeLeftCompositionException(byte kind) {
        super(kind != 1 ? "rememberCoroutineScope left the composition" : "The coroutine scope left the composition", (byte) 1);
    }
}
