/*
 * Carries a version number and a string array through an Android Parcel, writing both inside a
 * single object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcel extends BaseParcelable {
   public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator((byte)25);
   public final int version;
   public final String[] values;

   public StringArrayParcel(int version, String[] values) {
      this.version = version;
      this.values = values;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishObjectHeader after the fields are
      // written, closing the object around them. version is written as field 1 and values as field
      // 2.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.version);
      ParcelWriter.writeStringArray(parcel, 2, this.values);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
