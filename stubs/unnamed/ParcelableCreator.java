// Stands in for the SafeParcelable creators Play services generates (xv5 and StringArrayParcelCreator
// are its other names), by the parcel's kind; nothing in the app reads these parcels back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // This always throws, while Play services' generated creators build the object from the
        // parcel.
        throw new UnsupportedOperationException("barcode parcel " + kind + " is not read in this app");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
