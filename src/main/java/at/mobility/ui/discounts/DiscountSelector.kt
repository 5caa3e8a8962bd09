/*
 * A navigation step holding discount groups and the chosen selection strings, parcelled by hand.
 * writeToParcel lays out a count and the serialized groups, then a count and the strings. The
 * creator reads the same four parts in that order.
 */
package at.mobility.ui.discounts

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import at.mobility.core.discounts.model.DiscountGroup

import discountpicker.DiscountFragment

import navigation.DebitCardIntroStepBase

data class DiscountSelector(
    val discounts: List<DiscountGroup>,
    val selection: Set<String>,
) : DebitCardIntroStepBase<String> {

    override fun createFragment(): Fragment {
        return DiscountFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(discounts.size)
            discounts.forEach {
                // Each DiscountGroup goes in through Java serialization, so the reader casts
                // readSerializable back to DiscountGroup.
                writeSerializable(it)
            }
            writeInt(selection.size)
            selection.forEach {
                writeString(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountSelector> = DiscountSelectorCreator()
    }

    class DiscountSelectorCreator : Parcelable.Creator<DiscountSelector> {
        override fun createFromParcel(parcel: Parcel): DiscountSelector {
            val discountsCount = parcel.readInt()
            val discounts = ArrayList<DiscountGroup>(discountsCount)
            repeat(discountsCount) {
                discounts.add(parcel.readSerializable() as DiscountGroup)
            }
            val selectionSize = parcel.readInt()
            // A LinkedHashSet keeps the strings in the order they were written, which is the
            // iteration order of the original set.
            val selection = LinkedHashSet<String>(selectionSize)
            repeat(selectionSize) {
                // A null string here fails the non-null assertion.
                selection.add(parcel.readString()!!)
            }
            return DiscountSelector(
                discounts,
                selection,
            )
        }

        override fun newArray(size: Int): Array<DiscountSelector?> = arrayOfNulls(size)
    }
}
