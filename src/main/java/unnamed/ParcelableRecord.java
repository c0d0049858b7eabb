/*
 * Carries seven public final values and writes them into a Parcel in a fixed order, each under its
 * own id from 1 to 7. The value returned by the first ParcelWriter call is passed to the last one,
 * so every field write sits between those two calls. Instances are rebuilt through the static
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Safe-parcelable record written field by field with numbered ids
public final class ParcelableRecord extends BaseParcelable {
    public final Header header;
    public final String title;
    public final String subtitle;
    public final Section[] sections;
    public final Item[] items;
    public final String[] tags;
    public final Link[] links;

    /**
     * Arrays are stored as passed, with no copy or null check: cards becomes sections, dueDate
     * becomes tags and checklist becomes links.
     */
    public ParcelableRecord(Header header, String title, String subtitle,
                            Section[] cards, Item[] items, String[] dueDate, Link[] checklist) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.sections = cards;
        this.items = items;
        this.tags = dueDate;
        this.links = checklist;
    }

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreator((byte) 25);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.l(dest, 20293);
        ParcelWriter.f(dest, 1, this.header, flags);
        ParcelWriter.g(dest, 2, this.title);
        ParcelWriter.g(dest, 3, this.subtitle);
        ParcelWriter.i(dest, 4, this.sections, flags);
        ParcelWriter.i(dest, 5, this.items, flags);
        ParcelWriter.h(dest, 6, this.tags);
        ParcelWriter.i(dest, 7, this.links, flags);
        ParcelWriter.m(dest, start);
    }
}
