/*
 * Pairs an integer amount with a DimensionUnit. DimensionUnitSerializer supplies the serialized
 * form, and Parcelable lets the value pass between Android components. equals and hashCode compare
 * both fields by value.
 */
package at.mobility.core.markup.data

import android.os.Parcel
import android.os.Parcelable
import dimension.DimensionUnit
import dimension.DimensionUnitSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DimensionUnitSerializer::class)
class Dimension(
    val amount: Int,
    val unitType: DimensionUnit
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimension) return false

        if (amount != other.amount) return false
        if (unitType != other.unitType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + unitType.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins amount and the unit's value with no separator, so an amount of 12 prints as 12
        // followed directly by that value.
        return amount.toString() + unitType.value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        // The unit is written as its name and rebuilt with DimensionUnit.valueOf in Creator, so a
        // name the reading side does not recognise fails there.
        dest.writeString(unitType.name)
    }

    class Creator : Parcelable.Creator<Dimension> {
        override fun createFromParcel(parcel: Parcel): Dimension {
            return Dimension(parcel.readInt(), DimensionUnit.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Dimension?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimension> = Creator()
    }
}
