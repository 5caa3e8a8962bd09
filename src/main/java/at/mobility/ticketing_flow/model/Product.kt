/*
 * Models a purchasable product that can be read from JSON through kotlinx.serialization, where the
 * "price" key fills formattedPrice, and passed between Android components as a Parcelable. Writing
 * and reading must mirror each other in the same order: name, price, a features marker with its
 * count and items, the route's two strings, then the image. Route writes its strings straight into
 * the product's parcel, and Product's creator reads them back through Route.CREATOR at the
 * matching position.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.model.Feature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val name: String,
    @SerialName("price")
    val formattedPrice: String,
    val features: List<Feature>? = null,
    val route: Route,
    val image: String? = null
) : Parcelable {
    /**
     * Both null and an empty list give false.
     */
    fun hasFeatures(): Boolean = !features.isNullOrEmpty()

    @Serializable
    data class Route(val from: String, val to: String) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(from)
            dest.writeString(to)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Route> = object : Parcelable.Creator<Route> {
                override fun createFromParcel(parcel: Parcel): Route = Route(
                    from = parcel.readString()!!,
                    to = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Route?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(formattedPrice)
        // A list of two features writes 1, 2, then two parcelables, while null writes only 0. An
        // empty list therefore writes 1, 0 and reads back as an empty list, not null.
        features?.let { features ->
            dest.writeInt(1)
            dest.writeInt(features.size)
            features.forEach { feature ->
                dest.writeParcelable(feature, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        // No class header is written here, so the reader must call Route.CREATOR directly at this
        // exact point.
        route.writeToParcel(dest, flags)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Product {
                // The !! throws if a null string sits at this position.
                val name = parcel.readString()!!
                val formattedPrice = parcel.readString()!!
                // A zero marker means the feature list was null when written.
                val features = when (parcel.readInt()) {
                    0 -> null

                    else -> {
                        val size = parcel.readInt()
                        ArrayList<Feature?>(size).also { list ->
                            repeat(size) {
                                // readParcelable can yield null, which is why the list holds
                                // nullable items and is cast when the Product is built.
                                list += parcel.readParcelable<Feature>(Product::class.java.classLoader)
                            }
                        }
                    }
                }
                val route = Route.CREATOR.createFromParcel(parcel)
                // Image may be null, since writeString accepts null and readString returns it.
                val image = parcel.readString()
                return Product(
                    name = name,
                    formattedPrice = formattedPrice,
                    features = features as List<Feature>?,
                    route = route,
                    image = image
                )
            }

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
