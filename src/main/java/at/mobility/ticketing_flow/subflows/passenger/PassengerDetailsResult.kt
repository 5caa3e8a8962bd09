/*
 * Pairs a traveller with whether that traveller was added, updated or deleted. The traveller is
 * parceled first in its own format, then the update type as its enum name, and createFromParcel
 * reads them back in the same order.
 */
package at.mobility.ticketing_flow.subflows.passenger

import android.os.Parcel
import android.os.Parcelable

import app.product.Traveller

class PassengerDetailsResult(
    val traveller: Traveller,
    val updateType: UpdateType,
) : Parcelable {
    enum class UpdateType {
        ADDED, UPDATED, DELETED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        traveller.writeToParcel(dest, flags)
        // The type is stored by name. On reading, valueOf throws on null or on a name that is not
        // ADDED, UPDATED or DELETED.
        dest.writeString(updateType.name)
    }

    companion object CREATOR : Parcelable.Creator<PassengerDetailsResult> {
        override fun createFromParcel(parcel: Parcel): PassengerDetailsResult {
            return PassengerDetailsResult(
                Traveller.CREATOR.createFromParcel(parcel),
                UpdateType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<PassengerDetailsResult?> {
            return arrayOfNulls(size)
        }
    }
}
