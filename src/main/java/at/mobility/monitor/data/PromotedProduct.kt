/*
 * Holds one promoted product (title, optional subtitle, graphic, logo, price and partner action)
 * that kotlinx.serialization can read and that can be passed through an Android Parcel.
 * writeToParcel and PromotedProductCreator.createFromParcel must agree on field order: text and
 * images go as serializable objects, the price as a double and the action as a nested Parcelable.
 */
package at.mobility.monitor.data

import android.os.Parcel
import android.os.Parcelable

import action.Action as PartnerAction
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIText

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromotedProduct(
        val title: UIText,
        val subtitle: UIText? = null,
        // serialized as "graphic" and "price"
        @SerialName("graphic")
        val image: UIImage,
        val logo: UIImage,
        @SerialName("price")
        val priceInCents: Double,
        val action: PartnerAction
) : Parcelable {
        companion object {

                @JvmField
                val CREATOR = PromotedProductCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * This order is the contract with createFromParcel; swapping two writes here or there
         * shifts every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(title)
                out.writeSerializable(subtitle)
                out.writeSerializable(image)
                out.writeSerializable(logo)
                out.writeDouble(priceInCents)
                // The action is written with its class name, so reading it back needs a class
                // loader, and createFromParcel passes PromotedProduct's.
                out.writeParcelable(action, flags)
        }

        class PromotedProductCreator : Parcelable.Creator<PromotedProduct> {
                override fun newArray(size: Int): Array<PromotedProduct?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): PromotedProduct =
                        PromotedProduct(
                                parcel.readSerializable() as UIText,
                                parcel.readSerializable() as UIText?,
                                parcel.readSerializable() as UIImage,
                                parcel.readSerializable() as UIImage,
                                parcel.readDouble(),
                                parcel.readParcelable<Parcelable>(PromotedProduct::class.java.classLoader) as PartnerAction
                        )
        }
}
