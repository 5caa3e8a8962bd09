/*
 * Holds a list of options and an optional load-more URL, parceled as a count, then each option,
 * then the URL.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrireMexOptions(
    @SerialName("options")
    val options: List<PrireMexOption> = emptyList(),
    @SerialName("more_url")
    val loadMoreUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(options.size)
        // Each option is written inline without its class name, so the reader must call
        // PrireMexOption.CREATOR directly rather than a generic parcelable read.
        options.forEach { option -> option.writeToParcel(out, flags) }
        out.writeString(loadMoreUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrireMexOptions> = object : Parcelable.Creator<PrireMexOptions> {
            override fun createFromParcel(parcel: Parcel): PrireMexOptions {
                // With a count of 0 the loop reads nothing; the URL must be read only after the
                // loop has consumed every option record.
                val optionsCount = parcel.readInt()
                val options = ArrayList<PrireMexOption>(optionsCount)
                for (i in 0 until optionsCount) {
                    options.add(PrireMexOption.CREATOR.createFromParcel(parcel))
                }
                return PrireMexOptions(
                    options = options,
                    loadMoreUrl = parcel.readString(),
                )
            }

            override fun newArray(size: Int) =
                arrayOfNulls<PrireMexOptions>(size)
        }
    }
}
