/*
 * Represents a country as an entry in a picker, with the localized name as its label and a
 * selection flag. It can be written to and read back from a Parcel, so it can be passed between
 * Android components.
 */
package at.mobility.shared_screens.manager

import android.os.Parcel
import android.os.Parcelable
import app.picker.PickerItem as SelectableItem

data class Country(
        val localizedName: String,
        val isoCode: String,
        private val selected: Boolean = false
) : SelectableItem {

    override fun isSelected(): Boolean {
        return selected
    }

    override fun getLabel(): String {
        return localizedName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the name, then the ISO code, then the flag. createFromParcel reads these values back
     * in the same order, so the two must be changed together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(localizedName)
        out.writeString(isoCode)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // The !! makes a null string in the parcel throw a NullPointerException instead of
            // creating a Country with a missing field.
            return Country(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
