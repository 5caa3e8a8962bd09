/*
 * Groups an optional list of PromotedProduct under one title, for kotlinx.serialization and
 * Android Parcel transport. Each product is written inline through its own writeToParcel, with no
 * class name. createFromParcel must therefore read the products back through
 * PromotedProduct.CREATOR, in the same order, before it reads the title.
 */
package at.mobility.monitor.data

import android.os.Parcel
import android.os.Parcelable

import at.mobility.resources.util.UIText

import kotlinx.serialization.Serializable

import java.util.ArrayList

@Serializable
data class PromotedProducts(
        val products: List<PromotedProduct>? = null,
        val title: UIText
) : Parcelable {
        companion object {
                @JvmField val CREATOR = PromotedProductsCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                // null marker, then element count and elements
                products.apply {
                        if (this == null) {
                                out.writeInt(0)
                        } else {
                                out.writeInt(1)
                                out.writeInt(size)
                                forEach {
                                        it.writeToParcel(out, flags)
                                }
                        }
                }
                out.writeSerializable(title)
        }

        class PromotedProductsCreator : Parcelable.Creator<PromotedProducts> {
                override fun newArray(size: Int): Array<PromotedProducts?> = arrayOfNulls(size)
                /**
                 * The reads mirror writeToParcel, so the title can only be read after every
                 * product block has been consumed.
                 */
                override fun createFromParcel(parcel: Parcel): PromotedProducts =
                        PromotedProducts(
                                if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        // The count sets the list's capacity, and the loop reads
                                        // exactly that many blocks, each taking all of its own
                                        // fields before the next one starts.
                                        parcel.readInt().let { count ->
                                                ArrayList<PromotedProduct>(count).apply {
                                                        for (i in 0 until count) {
                                                                this.add(PromotedProduct.CREATOR.createFromParcel(parcel))
                                                        }
                                                }
                                        }
                                },
                                parcel.readSerializable() as UIText
                        )
        }
}
