// Stands in for Kotlin's ContinuationImpl under its own name, over Continuation2.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends Continuation2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
