/*
 * Parcelable holding one string and one int, written as two numbered fields inside an object
 * header; CREATOR rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntString extends BaseParcelable {
	public static final Parcelable.Creator<ParcelableIntString>
			CREATOR = new ParcelableCreator((byte) 5);
	
	public final String text;
	public final int number;
	
	public ParcelableIntString(String str, int i) {
		super();
		number = i;
		text = str;
	}
	
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The position returned here is handed to finishObjectHeader, so the two calls must wrap
		// all field writes.
		int header = ParcelWriter.beginObjectHeader(out, 20293);
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(number);
		ParcelWriter.writeString(out, 2, text);
		ParcelWriter.finishObjectHeader(out, header);
	}
}
