/*
 * Carries a headline, the supported provider ids and a URL for QR scanning, with the provider list
 * under the key "supported_providers" in serialized form. In a Parcel, the fields are written and
 * read in the same order: headline, providers, url.
 */
package at.mobility.core.filter

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrScan(
    val headline: UIText,
    @SerialName("supported_providers")val supportedProviders: List<String>,
    val url: String
):Parcelable  {
    /**
     * The headline goes through Java serialization, so the cast throws if something other than a
     * UIText comes back. Each !! throws if a null list or URL was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UIText,
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(headline)
        parcel.writeStringList(supportedProviders)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QrScan> {
            override fun createFromParcel(parcel: Parcel): QrScan {
                return QrScan(parcel)
            }

            override fun newArray(size: Int): Array<QrScan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
