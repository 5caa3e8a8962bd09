/*
 * Holds the bike count, the pet count and the set of extras options offered to a passenger. They
 * are parceled as two ints, a size prefix, and then each option in set iteration order.
 * createFromParcel reads the fields back in exactly this order, so the two methods must change
 * together.
 */
package at.mobility.ticketing_flow.subflows.extrasPicker

import android.os.Parcel
import android.os.Parcelable

import at.mobility.ticketing_flow.model.PassengerExtrasOption

data class ExtrasPickerData(
    val bikes: Int,
    val pets: Int,
    val allowedOptions: Set<PassengerExtrasOption>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        with(dst) {
            writeInt(bikes)
            writeInt(pets)
            // The size prefix tells the reader how many options follow. An empty set writes only
            // 0, and reading it back gives an empty set.
            writeInt(allowedOptions.size)
            allowedOptions.forEach { it.writeToParcel(dst, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ExtrasPickerData> {
        override fun createFromParcel(parcel: Parcel): ExtrasPickerData {
            return ExtrasPickerData(
                bikes = parcel.readInt(),
                pets = parcel.readInt(),
                allowedOptions = buildSet {
                    // buildSet keeps one copy when two options read from the parcel are equal.
                    repeat(parcel.readInt()) {
                        add(PassengerExtrasOption.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ExtrasPickerData?> {
            return arrayOfNulls(size)
        }
    }
}
