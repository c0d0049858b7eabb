// androidx.concurrent CallbackToFutureAdapter.Completer: only passed around here.
package unnamed;

public class FutureCompleter {
}
