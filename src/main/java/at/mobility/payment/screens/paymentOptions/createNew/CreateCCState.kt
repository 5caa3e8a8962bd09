/*
 * Lists the stages a credit card creation passes through and makes each stage Parcelable:
 * writeToParcel stores the constant's name, and the creator maps it back with valueOf.
 */
package at.mobility.payment.screens.paymentOptions.createNew

import android.os.Parcel
import android.os.Parcelable

// UI state of the credit card creation
enum class CreateCCState: Parcelable {
    INITIAL,
    PENDING,
    SUCCESS,
    ERROR,
    NETWORK_ERROR;
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class CreateCCStateCreator: Parcelable.Creator<CreateCCState> {
        override fun createFromParcel(parcel: Parcel): CreateCCState {
            // A null string fails the !! check, and an unknown name makes valueOf throw.
            return CreateCCState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out CreateCCState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCCState> = CreateCCStateCreator()
    }
}
