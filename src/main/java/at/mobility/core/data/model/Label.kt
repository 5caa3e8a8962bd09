/*
 * Pairs a display text with a LabelType. In JSON the text goes through UITextSerializer. In a
 * Parcel the text is written as a Java serializable and the type as its enum constant name, and
 * LabelCreator reads both back in that order.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class Label(
    @Serializable(with = UITextSerializer::class)
    public val text: UIText,
    public val type: LabelType = LabelType.UNKNOWN,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(text)
        // Stored by constant name, not by serial name. On read, valueOf throws if no constant
        // matches, and the non-null assertion throws if the string is null.
        dest.writeString(type.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Label> = LabelCreator()
    }

    private class LabelCreator : Parcelable.Creator<Label> {
        override fun createFromParcel(source: Parcel): Label =
            Label(
                text = source.readSerializable() as UIText,
                type = LabelType.valueOf(source.readString()!!),
            )

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }
}
