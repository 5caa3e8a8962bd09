/*
 * Carries optional live arrival and departure times plus a list of information items for one
 * departure, deserialized from JSON and parcelable. In the parcel the two timestamps come first,
 * then an int flag telling whether the list is null, and if not, its size followed by each
 * LiveInformationItem written inline. LiveCreator reads the same sequence back, calling
 * LiveInformationItem.CREATOR once per element.
 */
package at.mobility.monitor.data.station

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import s5.TimestampSerializer
import ut.Timestamp

/**
 * Live information about a departure.
 *
 * @property arrivalTime live arrival time.
 * @property departureTime live departure time.
 * @property information current info.
 *
 */
@Serializable
public data class Live(
    @SerialName("arrival_time")
    @Serializable(with = TimestampSerializer::class)
    val arrivalTime: Timestamp? = null,
    @SerialName("departure_time")
    @Serializable(with = TimestampSerializer::class)
    val departureTime: Timestamp? = null,
    val information: List<LiveInformationItem>? = null,
) : Parcelable {

    @Suppress("MagicNumber")
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(arrivalTime)
            writeSerializable(departureTime)

            // An empty list writes 1 then 0 and reads back as an empty list, kept apart from null,
            // which writes only 0. Example: two items give 1, 2, then the header and text of each.
            if (information == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(information.size)
                information.forEach { li ->
                    li.writeToParcel(this, flags)
                }
            }
        }
    }

    @Suppress("CompanionObjectInExtension")
    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<Live> = LiveCreator()
    }

    private class LiveCreator : Parcelable.Creator<Live> {
        override fun createFromParcel(parcel: Parcel): Live = with(parcel) {
            Live(
                arrivalTime = readSerializable() as Timestamp?,
                departureTime = readSerializable() as Timestamp?,
                information = if (readInt() == 0) {
                    null
                } else {
                    val numberOfElements = readInt()

                    ArrayList<LiveInformationItem>(numberOfElements).apply {
                        for (i in 0 until numberOfElements) {
                            // Inside apply, this is the ArrayList, so this@with names the parcel
                            // being read.
                            add(LiveInformationItem.CREATOR.createFromParcel(this@with))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
    }
}
