/*
 * Describes one rental offer with its price, image, features and selectable choices, decoded from
 * JSON or rebuilt from a Parcel. writeToParcel writes the fields in constructor order, and the
 * Parcel constructor reads them in exactly that order. Features go through writeParcelable, the
 * choices title through Java serialization, and each choice inline through Choice.CREATOR.
 */
package at.mobility.rental.data

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.model.Feature
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Offer(
    val title: String,
    val price: String,
    @SerialName("price_details")
    val priceDetails: String? = null,
    @SerialName("image")
    val imageUrl: String,
    val features: List<Feature>,
    @SerialName("choices_title")
    val choicesTitle: UIText? = null,
    val choices: List<Choice>
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    protected constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString() as String,
        run {
            val size = parcel.readInt()
            val list = ArrayList<Feature?>(size)
            // readParcelable may return null, so the list is built with nullable elements and then
            // cast to List<Feature>. That cast is what the suppression on the constructor covers.
            repeat(size) { list.add(parcel.readParcelable(Offer::class.java.classLoader)) }
            list as List<Feature>
        },
        parcel.readSerializable() as UIText?,
        run {
            val size = parcel.readInt()
            val list = ArrayList<Choice>(size)
            repeat(size) { list.add(Choice.CREATOR.createFromParcel(parcel)) }
            list
        },
    )

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(priceDetails)
        parcel.writeString(imageUrl)
        // The size prefix tells the reader how many feature entries to read before the choices
        // title begins.
        parcel.writeInt(features.size)
        for (feature in features) {
            // writeParcelable also records the class name, which is why the read side passes a
            // class loader to readParcelable.
            parcel.writeParcelable(feature, i)
        }
        // A null choicesTitle is written too, and it reads back as null through the UIText? cast.
        parcel.writeSerializable(choicesTitle)
        parcel.writeInt(choices.size)
        for (choice in choices) {
            // Choices are written without a type header, matching Choice.CREATOR.createFromParcel
            // on the read side.
            choice.writeToParcel(parcel, i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> =
            object : Parcelable.Creator<Offer> {
                override fun createFromParcel(parcel: Parcel): Offer {
                    return Offer(parcel)
                }

                override fun newArray(i: Int): Array<Offer?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
