/*
 * Defines the destinations of the active-ride flow: Parcelable values that the navigation layer
 * can store and later turn into screen fragments. Calling createFragment on a destination either
 * returns a new fragment or hands the destination itself to the fragment through
 * FragmentBinder.bind, so the fragment can read the destination's fields. Each object destination
 * writes one placeholder int to the parcel, and its creator reads that int and returns the
 * singleton. The class destinations write their fields in a fixed order, putting a 0/1 presence
 * flag before each nullable field. Each creator must read the same values in the same order its
 * writeToParcel wrote them, or the fields after the mismatch get the wrong bytes.
 */
package at.mobility.ticketing_flow.steps.active_ride

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import at.mobility.core.network.data.GenericUIData
import at.mobility.ticketing_flow.model.LocationRequirements
import at.mobility.ticketing_flow.model.screens.EndRide
import at.mobility.ticketing_flow.model.screens.UnlockCode
import at.mobility.ticketing_flow.steps.active_ride.container.ActiveRideOperation
import at.mobility.ticketing_flow.steps.active_ride.end_ride.EndRideSelectedStationFragment
import at.mobility.ui.widget.FragmentBinder

import bluetooth_intro.BluetoothIntroFragment
import end_ride_automatic.EndRideAutomaticFragment
import end_ride_confirmation.EndRideConfirmationFragment
import end_ride_confirmation.G4RLockErrorFragment
import end_ride_generic_ui.EndRideGenericUIFragment
import end_ride_manual.EndRideManualFragment
import gps_intro.GpsIntroFragment
import navigation.DebitCardIntroStepBase
import navigation.Destination
import ride_pause.MyRideButtonFragment

/**
 * None of the nested types extends ActiveRideFlows. The sealed class only groups them under one
 * name, so a when over ActiveRideFlows cannot use it to list these destinations.
 */
sealed class ActiveRideFlows {

    object Pause : Destination {
        @JvmField
        val CREATOR: Parcelable.Creator<Pause> = PauseCreator()

        override fun createFragment(): Fragment {
            return MyRideButtonFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This int is written only so the creator below has one value to read back. If either
            // side changes, the other must change too.
            out.writeInt(1)
        }

        class PauseCreator : Parcelable.Creator<Pause> {
            override fun createFromParcel(parcel: Parcel): Pause {
                // The placeholder is read and thrown away, and the singleton is returned. As a
                // result, code that compares against Pause by identity still works after the value
                // is restored.
                parcel.readInt()
                return Pause
            }

            override fun newArray(size: Int): Array<Pause?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GpsIntro(val operation: ActiveRideOperation) : DebitCardIntroStepBase<ActiveRideOperation> {
        override fun createFragment(): Fragment {
            // The fragment receives this destination, including its operation, through the binder
            // and not through constructor arguments.
            return FragmentBinder.bind(GpsIntroFragment(), this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The operation is non-null, so no presence flag is written. Its fields are written
            // inline and read back directly by ActiveRideOperation.CREATOR.
            operation.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GpsIntro> = GpsIntroCreator()
        }

        class GpsIntroCreator : Parcelable.Creator<GpsIntro> {
            override fun createFromParcel(parcel: Parcel): GpsIntro {
                return GpsIntro(ActiveRideOperation.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<GpsIntro?> {
                return arrayOfNulls(size)
            }
        }
    }

    object EndRideAutomatic : Destination {
        @JvmField
        val CREATOR: Parcelable.Creator<EndRideAutomatic> = EndRideAutomaticCreator()

        override fun createFragment(): Fragment {
            return EndRideAutomaticFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class EndRideAutomaticCreator : Parcelable.Creator<EndRideAutomatic> {
            override fun createFromParcel(parcel: Parcel): EndRideAutomatic {
                parcel.readInt()
                return EndRideAutomatic
            }

            override fun newArray(size: Int): Array<EndRideAutomatic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is a plain class, not a data class, so equals compares identity. Two instances with the
     * same codes are not equal.
     */
    class EndRideManual(val unlockCodes: List<UnlockCode>?) : Destination {
        override fun createFragment(): Fragment {
            return FragmentBinder.bind(EndRideManualFragment(), this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            val list = unlockCodes
            // A leading 0/1 marks whether the list is present
            if (list == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The size is written before the items so the reader knows how many to read. For
                // example, two codes are written as 1, 2, codeA, codeB, while an empty list is
                // written as 1, 0 and stays distinct from null (0).
                out.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(out, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EndRideManual> = EndRideManualCreator()
        }

        class EndRideManualCreator : Parcelable.Creator<EndRideManual> {
            override fun createFromParcel(parcel: Parcel): EndRideManual {
                // The presence flag is read first. A 0 gives null, and the reader consumes nothing
                // else for this field.
                val values = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<UnlockCode>(size).apply {
                        // The loop counts down from size, so it adds exactly size items. A size of
                        // 0 leaves the list empty.
                        var i = size
                        while (i > 0) {
                            add(UnlockCode.CREATOR.createFromParcel(parcel))
                            i--
                        }
                    }
                }
                // The restored list is a new ArrayList, even if the original list was some other
                // List implementation.
                return EndRideManual(unlockCodes = values)
            }

            override fun newArray(size: Int): Array<EndRideManual?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EndRideGenericUIStep(
        val screens: List<GenericUIData>,
        val locationRequirements: LocationRequirements?
    ) : Destination {
        override fun createFragment(): Fragment {
            return FragmentBinder.bind(EndRideGenericUIFragment(), this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Unlike the other fields, screens are written with writeParcelable, which also
            // records each item's class name. That is why the reader needs a class loader to
            // rebuild them.
            out.writeInt(screens.size)
            screens.forEach { value: GenericUIData? ->
                out.writeParcelable(
                    value,
                    flags
                )
            }
            // The location flag comes after all the screens, so it can only be read once every
            // screen has been consumed.
            if (locationRequirements == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                locationRequirements.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EndRideGenericUIStep> = EndRideGenericUIStepCreator()
        }

        class EndRideGenericUIStepCreator : Parcelable.Creator<EndRideGenericUIStep> {
            override fun createFromParcel(parcel: Parcel): EndRideGenericUIStep {
                // MutableList(n) calls the lambda n times in order, and each call pulls the next
                // parcelable out of the parcel.
                val screens: MutableList<GenericUIData?> =
                    MutableList(
                        parcel.readInt()
                    ) { parcel.readParcelable(EndRideGenericUIStep::class.java.classLoader) }

                return EndRideGenericUIStep(
                    screens = screens as MutableList<GenericUIData>,
                    locationRequirements = if (parcel.readInt() == 0) {
                        null
                    } else {
                        LocationRequirements.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                )
            }

            override fun newArray(size: Int): Array<EndRideGenericUIStep?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The object carries no data but still binds itself. The fragment therefore receives a
     * destination whose only content is its type.
     */
    object SelectEndBraraVo : Destination {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectEndBraraVo> = SelectEndBraraVoCreator()

        override fun createFragment(): Fragment {
            return FragmentBinder.bind(
                EndRideSelectedStationFragment(),
                this
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class SelectEndBraraVoCreator : Parcelable.Creator<SelectEndBraraVo> {
            override fun createFromParcel(parcel: Parcel): SelectEndBraraVo {
                parcel.readInt()
                return SelectEndBraraVo
            }

            override fun newArray(size: Int): Array<SelectEndBraraVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ConfirmEndRide(val endRide: EndRide?) : Destination {
        override fun createFragment(): Fragment {
            return FragmentBinder.bind(
                EndRideConfirmationFragment(),
                this
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // For a null endRide only the 0 flag is written. The creator then skips
            // EndRide.CREATOR entirely.
            if (endRide == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                endRide.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmEndRide> = ConfirmEndRideCreator()
        }

        class ConfirmEndRideCreator : Parcelable.Creator<ConfirmEndRide> {
            override fun createFromParcel(parcel: Parcel): ConfirmEndRide {
                return ConfirmEndRide(
                    if (parcel.readInt() == 0) null else EndRide.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<ConfirmEndRide?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The type parameter is String, but the object itself holds no value and parcels only the
     * placeholder int.
     */
    object G4RLockError : DebitCardIntroStepBase<String> {
        @JvmField
        val CREATOR: Parcelable.Creator<G4RLockError> = G4RLockErrorCreator()

        override fun createFragment(): Fragment {
            return FragmentBinder.bind(G4RLockErrorFragment(), this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class G4RLockErrorCreator : Parcelable.Creator<G4RLockError> {
            override fun createFromParcel(parcel: Parcel): G4RLockError {
                parcel.readInt()
                return G4RLockError
            }

            override fun newArray(size: Int): Array<G4RLockError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The class is open, but its CREATOR always builds a BluetoothIntro. A parcelled subclass
     * instance would come back as the base type.
     */
    open class BluetoothIntro(
        val bluetoothEnabled: Boolean,
        val operation: ActiveRideOperation?,
        val finalStep: Boolean
    ) :
        DebitCardIntroStepBase<ActiveRideOperation> {
        override fun createFragment(): Fragment {
            return FragmentBinder.bind(
                BluetoothIntroFragment(),
                this
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Fields are written in this order: the enabled flag, the operation presence flag with
            // the operation after it, then finalStep. For example, enabled with no operation and a
            // final step gives 1, 0, 1.
            out.writeInt(if (bluetoothEnabled) 1 else 0)
            // writeToParcel returns Unit, which is non-null, so the elvis branch runs only when
            // operation is null and never after a successful write.
            operation?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
            // finalStep is written after the operation's own fields, so the reader must consume
            // the whole operation before reading it.
            out.writeInt(if (finalStep) 1 else 0)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BluetoothIntro> = BluetoothIntroCreator()
        }

        class BluetoothIntroCreator : Parcelable.Creator<BluetoothIntro> {
            override fun createFromParcel(parcel: Parcel): BluetoothIntro {
                // The flags are read into locals first so they are consumed in write order. The
                // named arguments below are evaluated top to bottom, which reads the operation
                // before finalStep.
                val enabled = parcel.readInt()
                val hasOperation = parcel.readInt() != 0
                return BluetoothIntro(
                    bluetoothEnabled = enabled != 0,
                    operation = if (hasOperation) ActiveRideOperation.CREATOR.createFromParcel(
                        parcel
                    ) else null,
                    finalStep = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BluetoothIntro?> {
                return arrayOfNulls(size)
            }
        }
    }
}
