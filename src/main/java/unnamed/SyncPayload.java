/*
 * Parcelable sync payload whose fields are written to a Parcel in a fixed order; its CREATOR is a
 * SyncPayloadCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SyncPayload implements Parcelable {

    public static final Parcelable.Creator<SyncPayload> CREATOR = new SyncPayloadCreator((byte) 7);

    public ArrayList tags;
    public ArrayList authors;
    public Attachment[] attachments;
    public int version;
    public String title;
    public ArrayList labels;
    public ArrayList sections;
    public ArrayList items;

    @Override
    public final int describeContents() {
        // 0 means the payload declares no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any reader must take the values back in exactly this sequence; reordering these writes
        // breaks the round trip.
        dest.writeStringList(this.tags);
        dest.writeStringList(this.authors);
        dest.writeTypedArray(this.attachments, flags);
        dest.writeInt(this.version);
        dest.writeString(this.title);
        dest.writeStringList(this.labels);
        dest.writeTypedList(this.sections);
        dest.writeTypedList(this.items);
    }
}
