/*
 * Holds one piece of live station information as a short header and its text, serializable from
 * JSON and parcelable. The parcel layout is just the two strings in order, written by
 * writeToParcel and read by LiveInformationItemCreator; Live writes and reads these items inline
 * within its own list.
 */
package at.mobility.monitor.data.station

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Current station information.
 *
 * @property header short info
 * @property text info
 *
 */
@Serializable
public data class LiveInformationItem(
    val header: String,
    val text: String,
) : Parcelable {

    @Suppress("MagicNumber")
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(header)
            writeString(text)
        }
    }

    @Suppress("CompanionObjectInExtension")
    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<LiveInformationItem> = LiveInformationItemCreator()
    }

    private class LiveInformationItemCreator : Parcelable.Creator<LiveInformationItem> {
        /**
         * Both reads use !!, so a null string in the parcel throws instead of producing an item.
         */
        override fun createFromParcel(parcel: Parcel): LiveInformationItem = with(parcel) {
            LiveInformationItem(
                header = readString()!!,
                text = readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LiveInformationItem?> = arrayOfNulls(size)
    }
}
