/*
 * Carries fourteen strings as a Parcelable and writes each one under its own numbered field id
 * inside a single object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocalizedStringsParcel extends BaseParcelable {
    public static final Parcelable.Creator<LocalizedStringsParcel> CREATOR = new ParcelableCreator((byte) 26);
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;
    public final String value10;
    public final String value11;
    public final String value12;
    public final String value13;
    public final String value14;

    /**
     * Stores each argument as given with no null check; an argument's position decides which field
     * id it is written under.
     */
    public LocalizedStringsParcel(
            String value1,
            String value2,
            String value3,
            String value4,
            String value5,
            String value6,
            String value7,
            String value8,
            String value9,
            String value10,
            String value11,
            String value12,
            String value13,
            String value14
    ) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The mark returned here must be passed to finishObjectHeader after the last field, so
        // every field write stays between these two calls.
        int mark = ParcelWriter.beginObjectHeader(out, 20293);
        // Field ids 1 to 14 follow value1 to value14; renumbering them changes which id carries
        // which string in the parcel.
        ParcelWriter.writeString(out, 1, this.value1);
        ParcelWriter.writeString(out, 2, this.value2);
        ParcelWriter.writeString(out, 3, this.value3);
        ParcelWriter.writeString(out, 4, this.value4);
        ParcelWriter.writeString(out, 5, this.value5);
        ParcelWriter.writeString(out, 6, this.value6);
        ParcelWriter.writeString(out, 7, this.value7);
        ParcelWriter.writeString(out, 8, this.value8);
        ParcelWriter.writeString(out, 9, this.value9);
        ParcelWriter.writeString(out, 10, this.value10);
        ParcelWriter.writeString(out, 11, this.value11);
        ParcelWriter.writeString(out, 12, this.value12);
        ParcelWriter.writeString(out, 13, this.value13);
        ParcelWriter.writeString(out, 14, this.value14);
        // Closes the header opened above, using its mark.
        ParcelWriter.finishObjectHeader(out, mark);
    }
}
