/*
 * Models where an action leads: a web or app link, a phone number or an app package, each a
 * Parcelable holding one string. Each subtype writes just that string and reads it back through
 * its own CREATOR. A parcel does not record which subtype it holds, so the reader must already
 * know the concrete type.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class Target : Parcelable {
    data class Url(val url: String) : Target() {
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()
        }

        fun isAppLinkOrPdf(): Boolean {
            return url.startsWith("exampleapp://", ignoreCase = true) || url.endsWith(
                ".pdf",
                ignoreCase = true,
            )
        }

        override fun writeToParcel(out: Parcel, flags: Int) =
            out.writeString(url)

        class ParcelCreator : Parcelable.Creator<Url> {
            // readString()!! throws if the parcel holds null at this position.
            override fun createFromParcel(parcel: Parcel) =
                Url(url = parcel.readString()!!)

            override fun newArray(size: Int): Array<Url?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PhoneNumber(val phoneNumber: String) : Target() {
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) =
            out.writeString(phoneNumber)

        class ParcelCreator : Parcelable.Creator<PhoneNumber> {
            override fun createFromParcel(parcel: Parcel) =
                PhoneNumber(phoneNumber = parcel.readString()!!)

            override fun newArray(size: Int): Array<PhoneNumber?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Package(val pkg: String) : Target() {
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(pkg)
        }

        class ParcelCreator : Parcelable.Creator<Package> {
            override fun createFromParcel(parcel: Parcel) =
                Package(pkg = parcel.readString()!!)

            override fun newArray(size: Int): Array<Package?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 marks that none of the subtypes carries file descriptors.
     */
    override fun describeContents() =
        0
}
