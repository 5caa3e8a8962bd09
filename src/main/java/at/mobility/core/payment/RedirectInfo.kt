/*
 * Holds a titled redirect with a start and an end URL, mapped from the JSON keys initial and
 * final. It parcels as three strings in title, initial, final order, which CREATOR must read back
 * identically.
 */
package at.mobility.core.payment

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectInfo(
    val title: String,
    @SerialName("initial")
    val initialUrl: String,
    @SerialName("final")
    val finalUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectInfo> =
            object : Parcelable.Creator<RedirectInfo> {
                // Positional read mirroring writeToParcel; any null string makes !! throw instead
                // of building the object.
                override fun createFromParcel(parcel: Parcel): RedirectInfo =
                    RedirectInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<RedirectInfo?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(initialUrl)
            writeString(finalUrl)
        }
    }

    /**
     * Zero declares no file descriptors among the parceled fields.
     */
    override fun describeContents(): Int = 0
}
