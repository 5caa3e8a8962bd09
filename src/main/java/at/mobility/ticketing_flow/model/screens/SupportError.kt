/*
 * Holds an error payload with an optional title and header, required info text, an optional short
 * order id and an optional partner action. kotlinx.serialization decodes it from JSON, using
 * custom serializers for the text and action fields and the short_order_id key for orderId. The
 * Parcelable side writes the five fields in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerAction
import at.mobility.core.action.PartnerActionSerializer
import at.mobility.resources.util.UIText
import at.mobility.resources.util.PlainUITextSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * info has no default, so JSON without it fails to decode, while every other field falls back to
 * null.
 */
@Serializable
data class SupportError(
    @Serializable(with = PlainUITextSerializer::class)
    val title: UIText? = null,
    @Serializable(with = PlainUITextSerializer::class)
    val header: UIText? = null,
    @Serializable(with = PlainUITextSerializer::class)
    val info: UIText,
    @SerialName("short_order_id")
    val orderId: String? = null,
    @Serializable(with = PartnerActionSerializer::class)
    val action: PartnerAction? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly because a Parcel stores no field names;
     * swapping the first two writes would turn the header text into the title on the receiving
     * side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        out.writeSerializable(header)
        out.writeSerializable(info)
        out.writeString(orderId)
        out.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportError> = object : Parcelable.Creator<SupportError> {
            override fun createFromParcel(parcel: Parcel): SupportError {
                return SupportError(
                    parcel.readSerializable() as UIText?,
                    parcel.readSerializable() as UIText?,
                    parcel.readSerializable() as UIText,
                    parcel.readString(),
                    parcel.readParcelable(SupportError::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SupportError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
