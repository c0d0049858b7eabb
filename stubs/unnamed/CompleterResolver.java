// androidx.concurrent CallbackToFutureAdapter.Resolver: attaches a completer, returns the future's label.
package unnamed;

public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer);
}
