/*
 * Holds one area service as a serializable value that is also passed through Android parcels by
 * hand. writeToParcel writes the fields in a fixed order, with the feature list preceded by its
 * size, and CREATOR reads them back in that same order. Any added, removed or reordered field must
 * be changed on both sides.
 */
package at.mobility.mapkit.model

import android.os.Parcel
import android.os.Parcelable
import action.PartnerActions
import at.mobility.core.model.Feature
import kotlinx.serialization.Serializable

@Serializable
data class AreaService(
    val id: String,
    val name: String,
    val price: String,
    val features: List<Feature>,
    val image: String? = null,
    val actions: PartnerActions) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
            writeString(price)
            // The count lets the reader size the list, e.g. 2 features write 2 and then two
            // parcelables, while an empty list writes only 0.
            writeInt(features.size)

            features.forEach { feature ->
                writeParcelable(feature, flags)
            }

            writeString(image)
            writeParcelable(actions, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaService> = object : Parcelable.Creator<AreaService> {
            // id, name, price and actions are asserted non-null, so a parcel missing them throws;
            // image alone may be null.
            override fun createFromParcel(parcel: Parcel): AreaService = with(parcel) {
                AreaService(
                    id = readString()!!,
                    name = readString()!!,
                    price = readString()!!,
                    features = List(readInt()) {
                        readParcelable(AreaService::class.java.classLoader)!! },
                    image = readString(),
                    actions = readParcelable(AreaService::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<AreaService?> {
                return arrayOfNulls(size)
            }
        }
    }

}
