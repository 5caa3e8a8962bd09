/*
 * Holds two string sets that kotlinx serialization handles, and that also pass through Android
 * Parcels. writeToParcel emits each set as a count followed by its strings. The nested creator,
 * exposed as CREATOR, reads them back in that same layout.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class BundleOptions(
    val compatible: Set<String> = emptySet(),
    val required: Set<String> = emptySet()
) : Parcelable {

    class BundleOptionsCreator : Parcelable.Creator<BundleOptions> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BundleOptions {
            // Reads must mirror writeToParcel exactly: the compatible size and strings come first,
            // then required. Reordering either side misaligns every later read.
            val compatibleSize = parcel.readInt()
            val compatible = mutableSetOf<String?>()
            repeat(compatibleSize) { compatible.add(parcel.readString()) }

            val requiredSize = parcel.readInt()
            val required = mutableSetOf<String?>()
            repeat(requiredSize) { required.add(parcel.readString()) }

            return BundleOptions(compatible as Set<String>, required as Set<String>)
        }

        override fun newArray(size: Int): Array<BundleOptions?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(compatible.size)
        compatible.forEach { out.writeString(it) }

        out.writeInt(required.size)
        required.forEach { out.writeString(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleOptions> = BundleOptionsCreator()
    }

}
