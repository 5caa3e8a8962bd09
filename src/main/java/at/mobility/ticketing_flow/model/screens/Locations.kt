/*
 * Bundles up to five optional places (start, end, current, pickup and taxi) for serialization and
 * Android parceling. Each place goes into the parcel as an int presence flag. When the flag is 1,
 * the LocationData fields follow, written directly rather than through writeParcelable.
 * createFromParcel reads the flags and places back in the same fixed order, so adding, removing or
 * reordering a field needs matching changes on both sides.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Locations(
    val start: LocationData? = null,
    val end: LocationData? = null,
    val current: LocationData? = null,
    val pickup: LocationData? = null,
    val taxi: LocationData? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flag 0 means null and nothing else follows for that place; for example, start null and end
     * set writes 0, then 1, then end's coordinate, name and type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.start == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.start.writeToParcel(out, flags)
        }
        if (this.end == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.end.writeToParcel(out, flags)
        }
        if (this.current == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.current.writeToParcel(out, flags)
        }
        if (this.pickup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.pickup.writeToParcel(out, flags)
        }
        if (this.taxi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.taxi.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Locations> = object : Parcelable.Creator<Locations> {
            override fun createFromParcel(parcel: Parcel): Locations {
                // Calls LocationData.CREATOR directly because writeToParcel wrote no class-name
                // header; any nonzero flag counts as present.
                val start = if (parcel.readInt() == 0) null else LocationData.CREATOR.createFromParcel(parcel)
                val end = if (parcel.readInt() == 0) null else LocationData.CREATOR.createFromParcel(parcel)
                val current = if (parcel.readInt() == 0) null else LocationData.CREATOR.createFromParcel(parcel)
                val pickup = if (parcel.readInt() == 0) null else LocationData.CREATOR.createFromParcel(parcel)
                val taxi = if (parcel.readInt() == 0) null else LocationData.CREATOR.createFromParcel(parcel)
                return Locations(start, end, current, pickup, taxi)
            }

            override fun newArray(size: Int): Array<Locations?> {
                return arrayOfNulls(size)
            }
        }
    }
}
