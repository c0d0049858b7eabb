// Play services Tasks OnCompleteListener: onComplete(task).
package unnamed;

public interface CompletionListener {
    void onComplete(AsyncOutcome outcome);
}
