/*
 * Describes an email field (value, editable flag, title, optional subline), read from serialized
 * data under the named keys and also passed through a Parcel.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Email(
    // Must be present in the serialized form, even though it may be null
    @Required
    @SerialName("value")
    val value: String? = null,
    @SerialName("editable")
    val editable: Boolean,
    @SerialName("title")
    @Serializable(with = UITextSerializer::class)
    val title: UIText,
    @SerialName("subline")
    @Serializable(with = UITextSerializer::class)
    val subLine: UIText? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        // The Boolean is stored as an int, 1 or 0, and read back as true for any non-zero value.
        out.writeInt(if (editable) 1 else 0)
        // Both UIText values go through Java serialization, so the read side must cast them back
        // in this same slot order; a null subLine is written and read as null.
        out.writeSerializable(title)
        out.writeSerializable(subLine)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
            override fun createFromParcel(parcel: Parcel) = Email(
                value = parcel.readString(),
                editable = parcel.readInt() != 0,
                title = parcel.readSerializable() as UIText,
                subLine = parcel.readSerializable() as UIText?,
            )

            override fun newArray(size: Int) =
                arrayOfNulls<Email>(size)
        }
    }
}
