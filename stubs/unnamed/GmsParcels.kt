// Stands in for Play services' SafeParcelable base (d1 = BaseParcelable), its generated creators
// (xv5 = ParcelableCreator = StringArrayParcelCreator) and SafeParcelWriter (ux = ParcelWriter),
// as ML Kit's barcode value parcels write themselves: each field under its id, an object's size in
// its header. Nothing in the app reads these parcels back.
package unnamed

import android.os.Parcel
import android.os.Parcelable

abstract class BaseParcelable : Parcelable {
    override fun describeContents() = 0
}
abstract class d1 : BaseParcelable()


/** A barcode's parts that the parcels hold: its header, items, links and sections; o06/r06 the two halves of a pair. */
abstract class Header : BaseParcelable()
abstract class Item : BaseParcelable()
abstract class Link : BaseParcelable()
abstract class Section : BaseParcelable()
abstract class o06 : BaseParcelable()
abstract class r06 : BaseParcelable()

open class ParcelWriter {
    companion object {
        /** Starts an object (or field [id]) whose size is written when it ends; returns where its data starts. */
        @JvmStatic fun l(parcel: Parcel, id: Int): Int {
            parcel.writeInt(-0x10000 or id)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }
        @JvmStatic fun m(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }
        /** A fixed-size field's header: its id and size. */
        @JvmStatic fun k(parcel: Parcel, id: Int, size: Int) = parcel.writeInt(id or (size shl 16))
        @JvmStatic fun g(parcel: Parcel, id: Int, value: String?) { if (value != null) { val s = l(parcel, id); parcel.writeString(value); m(parcel, s) } }
        @JvmStatic fun h(parcel: Parcel, id: Int, values: Array<String?>?) { if (values != null) { val s = l(parcel, id); parcel.writeStringArray(values); m(parcel, s) } }
        @JvmStatic fun f(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) { if (value != null) { val s = l(parcel, id); value.writeToParcel(parcel, flags); m(parcel, s) } }
        @JvmStatic fun i(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
            if (values == null) return
            val s = l(parcel, id)
            parcel.writeInt(values.size)
            for (value in values) if (value == null) parcel.writeInt(0) else { parcel.writeInt(1); val at = parcel.dataPosition(); parcel.writeInt(1); value.writeToParcel(parcel, flags); val end = parcel.dataPosition(); parcel.setDataPosition(at); parcel.writeInt(end - at - 4); parcel.setDataPosition(end) }
            m(parcel, s)
        }
        @JvmStatic fun beginObjectHeader(parcel: Parcel, id: Int) = l(parcel, id)
        @JvmStatic fun finishObjectHeader(parcel: Parcel, start: Int) = m(parcel, start)
        /**
         * A size of 0xFFFF or more is still packed into the header's high 16 bits here, while
         * SafeParcelWriter then writes the id with 0xFFFF in those bits and the size as its own
         * int.
         */
        @JvmStatic fun writeHeader(parcel: Parcel, id: Int, size: Int) = k(parcel, id, size)
        @JvmStatic fun writeString(parcel: Parcel, id: Int, value: String?) = g(parcel, id, value)
        @JvmStatic fun writeStringArray(parcel: Parcel, id: Int, values: Array<String?>?) = h(parcel, id, values)
    }
}
class ux : ParcelWriter()
