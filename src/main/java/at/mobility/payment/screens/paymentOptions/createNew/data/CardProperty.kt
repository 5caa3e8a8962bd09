/*
 * Holds the input state of one card field, namely its validity, focus, enabled flag and text, and
 * parcels it as three ints followed by the string.
 */
package at.mobility.payment.screens.paymentOptions.createNew.data

import android.os.Parcel
import android.os.Parcelable

data class CardProperty(val isValid: Boolean = true,
                        val isFocused: Boolean = false,
                        val isEnabled: Boolean = true,
                        val value: String = ""): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the creator treats any nonzero int as true.
        out.writeInt(if (isValid) 1 else 0 )
        out.writeInt(if (isFocused) 1 else 0 )
        out.writeInt(if (isEnabled) 1 else 0 )
        out.writeString(value)
    }

    class CardPropertyCreator: Parcelable.Creator<CardProperty> {
        override fun createFromParcel(parcel: Parcel): CardProperty {
            // Fields must be read in the order writeToParcel wrote them: isValid, isFocused,
            // isEnabled, value.
            return CardProperty(parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out CardProperty?> {
            return arrayOfNulls<CardProperty>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardProperty> = CardPropertyCreator()
    }
}
