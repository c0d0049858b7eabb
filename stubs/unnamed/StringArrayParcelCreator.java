// Stands in for the SafeParcelable creator under the name StringArrayParcel uses (see ParcelableCreator).
package unnamed;

public final class StringArrayParcelCreator extends ParcelableCreator {
    public StringArrayParcelCreator(byte kind) {
        super(kind);
    }
}
