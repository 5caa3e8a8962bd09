/*
 * Holds an icon string and its text as a Java Serializable and Android Parcelable, writing both
 * strings in order and reading them back through IconFieldCreator.
 */
package at.mobility.resources

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class IconField(
    val icon: String,
    val text: String,
) : Serializable, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconField> = IconFieldCreator()
    }

    class IconFieldCreator : Parcelable.Creator<IconField> {
        override fun createFromParcel(parcel: Parcel): IconField {
            // The !! throws if a read string is null. The non-null properties keep writeToParcel
            // from writing one.
            return IconField(
                icon = parcel.readString()!!,
                text = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<IconField?>(size)
    }
}
