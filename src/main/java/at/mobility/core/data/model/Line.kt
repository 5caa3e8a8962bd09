package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import u5.Identified

/**
 * Models a transit line.
 */
@Serializable
data class Line(

    /**
     * The unique identifier for this line.
     */
    override val id: String,

    /**
     * The full name of this line.
     */
    val name: String,

    /**
     * The short name of this line, if any.
     */
    @SerialName("short_name")
    val shortName: String? = null,

    /**
     * The transportation types of this line.
     */
    @SerialName("type")
    val transportationTypes: List<String>

) : Parcelable, Identified {

    companion object {

        /**
         * Recreates a [Line] from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Line> = object : Parcelable.Creator<Line> {

            /**
             * Reads [id], [name], [shortName], and
             * [transportationTypes] in order.
             */
            override fun createFromParcel(parcel: Parcel) =
                Line(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArrayList()!!
                )

            /**
             * Creates an array of [size] for a line.
             */
            override fun newArray(size: Int) = arrayOfNulls<Line>(size)
        }
    }

    /**
     * This parcelable has no special contents.
     */
    override fun describeContents() = 0

    /**
     * Writes [id], [name], [shortName], and [transportationTypes] in order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel fields carry no names or tags, so this write order must match the read order in
        // createFromParcel exactly; swapping two lines here without swapping them there would
        // silently mix id and name.
        out.writeString(id)
        out.writeString(name)
        // shortName may be null; writeString records that, and readString returns null again on
        // the other side.
        out.writeString(shortName)
        // createFromParcel asserts a non-null list with !!, which holds because
        // transportationTypes is non-nullable; an empty list round-trips as empty.
        out.writeStringList(transportationTypes)
    }
}
