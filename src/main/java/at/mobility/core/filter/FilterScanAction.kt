/*
 * Describes a scan action: a headline, an optional list of provider names and a URL read from the
 * serialized key "url". It is serializable and Parcelable, and the Parcel constructor reads fields
 * in the same order writeToParcel writes them.
 */
package at.mobility.core.filter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterScanAction(val headline: String,
                            @SerialName("supported_providers")
                            val supportedProviders: List<String>? = null,
                            @SerialName("url")
                            val scooterRecognizeUrl: String) : Parcelable {

    /**
     * createStringArrayList returns null when writeStringList was given null, so a missing
     * supportedProviders stays null. The !! on headline and the URL throws if a null was stored
     * there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headline)
        parcel.writeStringList(supportedProviders)
        parcel.writeString(scooterRecognizeUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterScanAction> {
            override fun createFromParcel(parcel: Parcel): FilterScanAction {
                return FilterScanAction(parcel)
            }

            override fun newArray(size: Int): Array<FilterScanAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
