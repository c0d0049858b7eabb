// androidx.concurrent CallbackToFutureAdapter.getFuture: hands the resolver a completer; no camera work follows.
package unnamed;

public final class ResolverFutures {
    public static FutureHandle fromResolver(CompleterResolver resolver) {
        resolver.attachCompleter(new FutureCompleter());
        return DoneFuture.EMPTY;
    }
}
