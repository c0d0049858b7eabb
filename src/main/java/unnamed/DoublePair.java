/*
 * Parcelable value holding two doubles, written as fields 1 and 2 inside a block that ux frames;
 * its CREATOR is the xv5 instance for kind 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePair extends d1 {
    public static final Parcelable.Creator<DoublePair> CREATOR = new xv5((byte) 28);
    public final double first;
    public final double second;

    public DoublePair(double d, double d2) {
        this.first = d;
        this.second = d2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ux.l(parcel, 20293);
        // Each double follows a ux.k call with its field number and 8, the byte width of a double.
        ux.k(parcel, 1, 8);
        parcel.writeDouble(this.first);
        ux.k(parcel, 2, 8);
        parcel.writeDouble(this.second);
        // Closes the block opened above, using the header position returned by ux.l.
        ux.m(parcel, l);
    }
}
