/*
 * Holds the texts of an alert dialog and supports two encodings. Under kotlinx serialization, the
 * optional confirm and cancel texts use snake_case keys and default to null when absent. Under
 * Parcel, each UIText is written as a Java Serializable.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Alert (
    @Serializable(with = UITextSerializer::class) val title: UIText,
    @Serializable(with = UITextSerializer::class) val text: UIText,
    @SerialName("confirm_text") @Serializable(with = UITextSerializer::class) val confirmText: UIText? = null,
    @SerialName("cancel_text") @Serializable(with = UITextSerializer::class) val cancelText: UIText? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: title, text, confirmText,
        // cancelText.
        out.writeSerializable(title)
        out.writeSerializable(text)
        // A null optional text is written as a null marker and read back as null.
        out.writeSerializable(confirmText)
        out.writeSerializable(cancelText)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Alert> = object : Parcelable.Creator<Alert> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Alert =
                Alert(
                    title = parcel.readSerializable() as UIText,
                    text = parcel.readSerializable() as UIText,
                    confirmText = parcel.readSerializable() as UIText?,
                    cancelText = parcel.readSerializable() as UIText?
                )

            override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
        }
    }
}
