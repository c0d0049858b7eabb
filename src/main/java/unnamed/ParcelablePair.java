/*
 * Parcelable holding two nested parcelables and a boolean. The two objects are written as fields 1
 * and 2 with the caller's flags, then two int fields follow, all inside a block that ux frames.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends d1 {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new xv5((byte) 21);
    public final o06 first;
    public final r06 second;
    public final boolean flag;

    public ParcelablePair(o06 first, r06 second, boolean z) {
        this.first = first;
        this.second = second;
        this.flag = z;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ux.l(parcel, 20293);
        // ux.f writes each nested object under its field number and passes the parcel flags i
        // through.
        ux.f(parcel, 1, this.first, i);
        ux.f(parcel, 2, this.second, i);
        // Field 3 writes the constant 1, whatever the object's state.
        ux.k(parcel, 3, 4);
        parcel.writeInt(1);
        ux.k(parcel, 4, 4);
        // Field 4 encodes the boolean as 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        ux.m(parcel, l);
    }
}
