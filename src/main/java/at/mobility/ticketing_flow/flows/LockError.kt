/*
 * Describes a lock-error step for an active ride operation, with error text, an optional backend
 * reason and two flags, and builds a LockErrorFragment bound to itself. The parcel holds the
 * operation's own fields inline, then the error text, the reason and two ints, and
 * LockErrorCreator reads them back in that same order.
 */
package at.mobility.ticketing_flow.flows

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.resources.util.UIText
import at.mobility.ticketing_flow.steps.active_ride.container.ActiveRideOperation
import at.mobility.ui.widget.FragmentBinder
import navigation.DebitCardIntroStepBase
import lockerror.LockErrorFragment

data class LockError(
    val operation: ActiveRideOperation,
    val errorText: UIText,
    val backendReason: String?,
    val allowForceEnd: Boolean,
    val ignoreBackButtonAction: Boolean,
) : DebitCardIntroStepBase<ActiveRideOperation> {
    override fun createFragment(): Fragment = FragmentBinder.withArgs(LockErrorFragment(), this)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        operation.writeToParcel(out, flags)
        out.writeSerializable(errorText)
        // A null reason survives the round trip, since readString returns null for it.
        out.writeString(backendReason)
        out.writeInt(if (allowForceEnd) 1 else 0)
        out.writeInt(if (ignoreBackButtonAction) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockError> = LockErrorCreator()
    }
}

class LockErrorCreator : Parcelable.Creator<LockError> {
    override fun createFromParcel(parcel: Parcel): LockError =
        LockError(
            ActiveRideOperation.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as UIText,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

    override fun newArray(size: Int): Array<LockError?> = arrayOfNulls(size)
}
