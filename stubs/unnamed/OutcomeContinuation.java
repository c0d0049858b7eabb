// Play services Tasks Continuation: then(task) -> result.
package unnamed;

public interface OutcomeContinuation {
    Object then(AsyncOutcome outcome);
}
