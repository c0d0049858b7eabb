// Stand-in for the lead's ViewModelLoaderHelper grab-bag: here the datatransport query callback (kind 18).
package unnamed;

public final class ViewModelLoaderHelper {
    public final byte kind;

    public ViewModelLoaderHelper(byte kind) {
        this.kind = kind;
    }

    public static void reportDuplicateLoader() { throw new IllegalStateException("Loader already in progress"); }
}
