/*
 * Models an email action carrying address, subject and body, which can be decoded from JSON or
 * passed through an Android Parcel. writeToParcel writes ten values in constructor order, and
 * EmailActionCreator reads them back in that same order to rebuild the instance. Changing the
 * field set means changing both sides together.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class EmailAction(
    override val title: UIText,
    override val style: Style = Style.TERTIARY,
    @SerialName("tracking_name")
    override val trackingName: String? = null,
    @SerialName("asset_id")
    override val assetId: String? = null,
    val address: String,
    val subject: String,
    val body: String,
    override val subtitle: UIText? = null,
    @SerialName("icon_url")
    override val iconUrl: String? = null,
    // Not part of the serialized form; decoded actions start enabled.
    @Transient
    override var isEnabled: Boolean = true,
) : PartnerAction() {



    /**
     * Ignores the supplied data and returns this same instance unchanged.
     */
    override fun withData(data: ParcelableJson): PartnerAction = this

    override fun describeContents(): Int = 0

    /**
     * Style is written as its enum constant name, and isEnabled as an int (1 for true, 0 for
     * false), so the creator can restore both.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeSerializable(title)
        out.writeString(style.name)
        out.writeString(trackingName)
        out.writeString(assetId)
        out.writeString(address)
        out.writeString(subject)
        out.writeString(body)
        out.writeSerializable(subtitle)
        out.writeString(iconUrl)
        out.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<EmailAction> = EmailActionCreator()
    }

    class EmailActionCreator : Parcelable.Creator<EmailAction> {
        /**
         * Style.valueOf throws IllegalArgumentException if the stored name matches no constant.
         * The three optional strings are read without a null check. Any non-zero int restores
         * isEnabled as true.
         */
        override fun createFromParcel(parcel: Parcel) =
            EmailAction(
                parcel.readSerializable() as UIText,
                Style.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as UIText?,
                parcel.readString(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): kotlin.Array<EmailAction?> = arrayOfNulls(size)
    }
}
