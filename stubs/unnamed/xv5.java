// Stands in for the SafeParcelable creator under its R8 name (see ParcelableCreator).
package unnamed;

public final class xv5 extends ParcelableCreator {
    public xv5(byte kind) {
        super(kind);
    }
}
