/*
 * Carries two optional Feature lists, serialized by kotlinx under the keys summary and picker and
 * also passed through Android Parcels. writeToParcel writes each list as a presence flag, then,
 * when present, its size and elements. FeaturesCreator reads that same layout back, summary list
 * first, so both sides must change together.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable

import at.mobility.core.model.Feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Features(
    @SerialName("summary")
    val summaryFeatures: List<Feature>? = null,
    @SerialName("picker")
    val pickerFeatures: List<Feature>? = null
) : Parcelable {

    class FeaturesCreator : Parcelable.Creator<Features> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Features {
            // For example, a null summary list writes a single 0, while a two-item list writes 1,
            // then 2, then two parcelables; no size is read after a 0.
            val summaryFeaturesNullable =
                parcel.readInt() == 0 // 0 means null
            val summaryFeatures = if (summaryFeaturesNullable) null else {
                val size = parcel.readInt()
                mutableListOf<Feature?>().also {
                    repeat(size) { _ ->
                        val feature = parcel.readParcelable<Feature>(Features::class.java.classLoader)
                        it.add(feature)
                    }
                }
            }
            val pickerFeaturesNullable = parcel.readInt() == 0

            val pickerFeatures = if (pickerFeaturesNullable) null else {
                val size = parcel.readInt()
                mutableListOf<Feature?>().also {
                    repeat(size) { _ ->
                        val feature = parcel.readParcelable<Feature>(Features::class.java.classLoader)
                        it.add(feature)
                    }
                }
            }

            return Features(summaryFeatures as List<Feature>?, pickerFeatures as List<Feature>?)
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the property to a local lets the compiler smart-cast it to non-null inside the
        // else branch.
        val summaryList = summaryFeatures
        if (summaryList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(summaryList.size)
            summaryList.forEach { out.writeParcelable(it, flags) }
        }

        val pickerList = pickerFeatures
        if (pickerList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pickerList.size)
            pickerList.forEach { out.writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Features> = FeaturesCreator()
    }

}
