// Stand-in for a merged library helper: the loader manager's duplicate-loader check and the
// datatransport query callback (kind 18), and the failure ContinuationState3's response check
// (kind 3) reports, outlined as its throw.
package unnamed;

public final class ViewModelLoaderHelper {
    public final byte kind;

    public ViewModelLoaderHelper(byte kind) {
        this.kind = kind;
    }

    public static void reportDuplicateLoader() { throw new IllegalStateException("Loader already in progress"); }
    public static void reportNull(String message) { throw new NullPointerException(message); }

    public static void reportFailure() { throw new IllegalStateException(); }
}
