/*
 * Holds a banner's id, cancel flag, optional action, display text and priority, filled by kotlinx
 * serialization and passed between Android components through a hand-written Parcelable. The JSON
 * keys "cancellable" and "action" differ from the property names. writeToParcel and CREATOR must
 * keep one field order.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerAction
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val id: String,
    @SerialName("cancellable")
    val cancelable: Boolean,
    @SerialName("action")
    val partnerAction: PartnerAction? = null,
    val text: UIText,
    val priority: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        // The flag travels as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (cancelable) 1 else 0)
        // A null action is written as a null marker, so reading yields null and the default
        // survives a round trip.
        dest.writeParcelable(partnerAction, flags)
        dest.writeSerializable(text)
        dest.writeInt(priority)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> =
            object : Parcelable.Creator<Banner> {
                override fun createFromParcel(source: Parcel): Banner {
                    // Kotlin evaluates arguments left to right, so the reads follow the write
                    // order; a null id fails the !! check.
                    return Banner(
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readParcelable(Banner::class.java.classLoader),
                        source.readSerializable() as UIText,
                        source.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
            }
    }
}
