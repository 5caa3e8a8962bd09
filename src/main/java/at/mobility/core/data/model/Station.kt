/*
 * Describes a station as a serializable model and also flattens it into an Android Parcel by hand.
 * writeToParcel and ParcelCreator.createFromParcel must visit the fields in the same order. Each
 * nullable field other than transportTypes is preceded by an int flag, 0 for null and 1 for
 * present.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.action.PartnerActionsSerializer
import at.mobility.core.data.model.blips.AnyBlip
import app.model.Coordinate
import app.promotion.CoordinateSerializer
import at.mobility.core.data.remote.Status
import identity.Identified
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Station(
    val id: String,
    val name: String,
    @Serializable(with = CoordinateSerializer::class)
    val coordinate: Coordinate? = null,
    @SerialName("transport_types")
    val transportTypes: List<String>? = null,
    val status: Status? = null,
    @SerialName("extra_blips")
    val extraBlips: List<AnyBlip>? = null,
    @Serializable(with = PartnerActionsSerializer::class)
    val actions: PartnerActions? = null,
) : Parcelable, Identified {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android runtime looks up
         * a Parcelable's creator.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }

    override val identifier: String
        get() = id

    override fun describeContents() = 0

    /**
     * Field order here is the wire format; reordering a write without the matching read in
     * createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        if (coordinate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coordinate.writeToParcel(out, flags)
        }
        // No flag is written here because writeStringList encodes null itself and
        // createStringArrayList gives null back.
        out.writeStringList(transportTypes)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The status is stored by constant name and rebuilt with Status.valueOf, so a name
            // that matches no constant makes the read throw.
            out.writeString(status.name)
        }
        if (extraBlips == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes first so the reader knows how many blips follow, e.g. 3 and then
            // three blip records.
            out.writeInt(extraBlips.size)
            extraBlips.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            actions.writeToParcel(out, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel): Station {
            return Station(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                coordinate = if (parcel.readInt() == 0) null else Coordinate.CREATOR.createFromParcel(parcel),
                transportTypes = parcel.createStringArrayList(),
                status = if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
                extraBlips = if (parcel.readInt() == 0) null else arrayListOf<AnyBlip>().apply {
                    // The range end is read once, so this readInt consumes only the count written
                    // before the blips.
                    for (i in 0 until parcel.readInt()) {
                        add(AnyBlip.CREATOR.createFromParcel(parcel))
                    }
                },
                actions = if (parcel.readInt() == 0) null else PartnerActions.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }
}
