// androidx.concurrent CallbackToFutureAdapter.getFuture: hands the resolver a completer, returns a done future (no camera).
package unnamed;

public final class ResolverFutures {
    public static FutureHandle fromResolver(CompleterResolver resolver) {
        resolver.attachCompleter(new FutureCompleter());
        // The future is already done, while CallbackToFutureAdapter's future completes only
        // through the completer.
        return DoneFuture.EMPTY;
    }
}
