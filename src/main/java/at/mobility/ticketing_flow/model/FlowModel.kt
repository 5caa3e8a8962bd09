/*
 * Holds the state of one ticketing flow as a set of optional screen slots, and the screen shown is
 * chosen by a fixed priority among the slots that are set. withStep replaces every slot at once,
 * and screenRoute maps the chosen screen to a navigation route string. The model is
 * kotlinx-serialized through FlowModelSerializer and passed through Android Parcels, and
 * writeToParcel and FlowModelCreator must handle the fields in exactly the same order.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable

import at.mobility.core.model.Stashed
import at.mobility.ticketing_flow.FlowModelSerializer
import app.ticketing.screens.ActiveRideScreen
import app.ticketing.screens.BaseScreen
import at.mobility.ticketing_flow.model.screens.DamagesScreen
import at.mobility.ticketing_flow.model.screens.ErrorScreen
import at.mobility.ticketing_flow.model.screens.PendingScreen
import at.mobility.ticketing_flow.model.screens.ScannerScreen
import at.mobility.ticketing_flow.model.screens.SuccessScreen
import at.mobility.ticketing_flow.model.screens.SummaryScreen
import at.mobility.ticketing_flow.model.screens.GallaRexScreen

import screen.ScreenModel

import kotlinx.serialization.Serializable

import navigation.Routes

@Serializable(with = FlowModelSerializer::class)
data class FlowModel constructor(
    val id: String,
    val isResumable: Boolean,
    val unstash: Stashed?,
    val summaryScreen: SummaryScreen?,
    val damagesScreen: DamagesScreen?,
    val pendingScreen: PendingScreen?,
    val gallaRex: GallaRexScreen?,
    val successScreen: SuccessScreen?,
    val errorScreen: ErrorScreen?,
    val activeRideScreen: ActiveRideScreen?,
    val scannerScreen: ScannerScreen?
) : Parcelable, ScreenModel {

    /** Returns the first screen that is set, checked in a fixed order starting with the damages screen. */
    fun currentScreen(): BaseScreen? = damagesScreen
        ?: summaryScreen
        ?: pendingScreen
        ?: gallaRex
        ?: successScreen
        ?: errorScreen
        ?: activeRideScreen
        ?: scannerScreen

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null when no slot is set. Otherwise it is the id of the screen that currentScreen picks, so
     * if both the damages and summary slots are set, the damages screen's id wins.
     */
    fun currentScreenId(): String? {
        return currentScreen()?.id
    }

    /**
     * The scanner uses a literal route instead of a Routes entry. Any other BaseScreen type gives
     * null, which screenRoute passes on unchanged.
     */
    private fun BaseScreen.getRoute(): String? {
        return when (this) {
            is DamagesScreen -> Routes.damages.route
            is SummaryScreen -> Routes.summary.route
            is PendingScreen -> Routes.pending.route
            is GallaRexScreen -> Routes.gallaRex.route
            is SuccessScreen -> Routes.success.route
            is ErrorScreen -> Routes.error.route
            is ActiveRideScreen -> Routes.activeRide.route
            is ScannerScreen -> "flow/scanner"
            else -> null
        }
    }

    fun screenRoute(): String? = currentScreen()?.getRoute()

    /**
     * False when there is no active ride screen and also when its hasStashInfo is anything but
     * true.
     */
    fun hasActiveStash(): Boolean = activeRideScreen?.hasStashInfo == true

    /**
     * Keeps id, isResumable and unstash, and tries the step against every slot with safe casts, so
     * only the slot of the matching type is filled and all the others are cleared. Example:
     * passing a PendingScreen to a model showing a SummaryScreen leaves summaryScreen null and
     * pendingScreen set. A step that matches none of these types leaves every slot null.
     */
    fun withStep(step: BaseScreen): FlowModel {
        return FlowModel(
            id = id,
            isResumable = isResumable,
            unstash = unstash,
            summaryScreen = step as? SummaryScreen,
            damagesScreen = step as? DamagesScreen,
            pendingScreen = step as? PendingScreen,
            gallaRex = step as? GallaRexScreen,
            successScreen = step as? SuccessScreen,
            errorScreen = step as? ErrorScreen,
            activeRideScreen = step as? ActiveRideScreen,
            scannerScreen = step as? ScannerScreen
        )
    }

    /**
     * Writes id, then isResumable as 1 or 0, then unstash. Each slot follows in the order summary,
     * damages, pending, gallaRex, success, error, activeRide, scanner, as an int marker (0 for
     * null, 1 for set) with the screen's fields written inline. No class name is stored, so the
     * reader must call each screen's CREATOR directly and in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isResumable) 1 else 0)
        parcel.writeParcelable(unstash, flags)
        if (summaryScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summaryScreen.writeToParcel(parcel, flags)
        }

        if (damagesScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            damagesScreen.writeToParcel(parcel, flags)
        }

        if (pendingScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pendingScreen.writeToParcel(parcel, flags)
        }

        if (gallaRex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gallaRex.writeToParcel(parcel, flags)
        }

        if (successScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            successScreen.writeToParcel(parcel, flags)
        }

        if (errorScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorScreen.writeToParcel(parcel, flags)
        }

        if (activeRideScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activeRideScreen.writeToParcel(parcel, flags)
        }

        if (scannerScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scannerScreen.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowModel> = FlowModelCreator()
    }

    class FlowModelCreator : Parcelable.Creator<FlowModel> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads run in the same
         * sequence as the writes in writeToParcel. Any marker other than 0 means a screen body
         * follows. The id is read with !!, which throws if a null string was stored.
         */
        override fun createFromParcel(parcel: Parcel): FlowModel {
            return FlowModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(FlowModel::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SummaryScreen.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DamagesScreen.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PendingScreen.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GallaRexScreen.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SuccessScreen.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ErrorScreen.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ActiveRideScreen.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ScannerScreen.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<FlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
