package app.passenger

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import app.discounts.DiscountScreenBase
import welroVia.ExtrasPickerScreen
import app.priremex.ExtrasPickerScreenData
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable
import app.model.Message
import app.model.MessageType
import app.product.PassengersInfo
import app.product.Traveller
import app.resources.R
import app.screen.editname.DefaultUserEditor
import app.screen.editname.EditNameScreen
import app.screen.editname.EditNameScreenHost
import app.screen.editname.NameEditor
import app.screen.editname.NameEditorViewModel
import app.screen.editname.UserDataEntryPoint
import app.steps.LocalHostFragment
import app.steps.Step
import app.steps.appViewModel
import app.summary.PassengersSummaryScreen
import app.ticketing.Text
import app.ticketing.flow2.FlowUserUpdater
import app.ticketing.passenger.PassengerDetailsScreen
import app.ticketing.passenger.PassengerDetailsViewModel
import app.ticketing.TextViewKt.resourceText
import app.tracking.Screens
import app.tracking.TrackingData
import at.mobility.ticketing_flow.TicketingFlowFragmentKt.getTicketingFlowViewModel
import at.mobility.ticketing_flow.rememberTicketingFlowViewModel
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * The passenger steps of PassengerFlows.kt that need the kept-out passenger cluster (the passenger summary, travellers
 * picker, passenger details and extras picker): moved here unchanged from PassengerFlows.kt, whose name steps are built
 * (issue 34); this file stays out of the build (see left-out.txt). Merge it back into PassengerFlows when it comes in.
 */
object PassengerFlowRoutes {

    class PassengersSelectionRoute(
        private val passengers: PassengersInfo.PassengersDefault
    ) : FragmentParcelable {
        fun getPassengers(): PassengersInfo.PassengersDefault {
            return passengers
        }

        override fun getFragment(): Fragment {
            return TicketingFlowFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the passengers object is written, with no header of its own, so the creator
            // hands the parcel straight to PassengersDefault.CREATOR; any field added here must be
            // read after that call.
            passengers.writeToParcel(dest, flags)
        }

        object PassengersSelectionCreator : Parcelable.Creator<PassengersSelectionRoute> {
            override fun createFromParcel(parcel: Parcel): PassengersSelectionRoute {
                return PassengersSelectionRoute(
                    PassengersInfo.PassengersDefault.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PassengersSelectionRoute?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PassengersSelectionRoute> = PassengersSelectionCreator
        }
    }

    class PassengerDiscounts(
        private val discounts: Map<String, Parcelable>
    ) : DiscountScreenBase() {

        override fun getDiscounts(): Map<String, Parcelable> {
            return discounts
        }

        override fun getSelectedIds(): TrackingData {
            return TrackingData(Screens.getFlowSummaryDiscountsPicker(), "ticket")
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The entry count goes first so the reader knows how many key/value pairs follow; an
            // empty map writes just 0.
            dest.writeInt(discounts.size)
            for ((key, value) in discounts) {
                dest.writeString(key)
                dest.writeParcelable(value as Parcelable?, flags)
            }
        }

        object PassengerDiscountsCreator : Parcelable.Creator<PassengerDiscounts> {
            override fun createFromParcel(parcel: Parcel): PassengerDiscounts {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the written order, matching iteration order of
                // the map that was parcelled. Keys are read with !!, so a null key or a null value
                // in the parcel throws instead of producing a partial map.
                val discounts = LinkedHashMap<String, Parcelable>(size)
                for (i in 0 until size) {
                    // The class loader of this class is passed so custom Parcelable discount
                    // values can be resolved when the parcel is read in a fresh process.
                    discounts[parcel.readString()!!] = parcel.readParcelable(PassengerDiscounts::class.java.classLoader)!!
                }
                return PassengerDiscounts(discounts)
            }

            override fun newArray(size: Int): Array<PassengerDiscounts?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PassengerDiscounts> = PassengerDiscountsCreator
        }
    }

    class PassengerDetails(
        val passenger: Traveller?,
        val flowState: Text?
    ) : Step, RideStepFragmentable {

        @Composable
        override fun Screen() {
            val flowViewModel = rememberTicketingFlowViewModel()
            val viewModel = appViewModel<PassengerDetailsViewModel> {
                withCreationCallback<PassengerDetailsViewModel.Factory> {
                    it.create(this@PassengerDetails, flowViewModel)
                }
            }
            PassengerDetailsScreen(viewModel)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0/1 marks whether a passenger follows
            if (passenger == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                passenger.writeToParcel(dest, flags)
            }
            // flowState is written last and may be null; writeParcelable records null so
            // readParcelable returns null for it.
            dest.writeParcelable(flowState, flags)
        }

        object PassengerDetailsCreator : Parcelable.Creator<PassengerDetails> {
            override fun createFromParcel(parcel: Parcel): PassengerDetails {
                return PassengerDetails(
                    passenger = if (parcel.readInt() == 0) null else Traveller.CREATOR.createFromParcel(parcel),
                    flowState = parcel.readParcelable(PassengerDetails::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PassengerDetails?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PassengerDetails> = PassengerDetailsCreator
        }
    }

    class PickExtras(
        val data: ExtrasPickerScreenData
    ) : RideStepFragmentable, Step {

        @Composable
        override fun Screen() {
            ExtrasPickerScreen()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The extras data is written directly with no marker, so the creator must read it with
            // ExtrasPickerScreenData.CREATOR and nothing may precede it.
            data.writeToParcel(dest, flags)
        }

        object PickExtrasCreator : Parcelable.Creator<PickExtras> {
            override fun createFromParcel(parcel: Parcel): PickExtras {
                return PickExtras(ExtrasPickerScreenData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<PickExtras?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PickExtras> = PickExtrasCreator
        }
    }

    class PassengerListScreen(
        val passengers: List<Traveller>,
        val flowState: Text?
    ) : RideStepFragmentable {
        override fun getFragment(): Fragment {
            return PassengersSummaryFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Count first, then each traveller inline, then flowState. For two travellers the
            // parcel holds 2, traveller A, traveller B, flowState; the reader depends on the count
            // to know where flowState begins.
            parcel.writeInt(passengers.size)
            for (passenger in passengers) {
                passenger.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(flowState, flags)
        }

        object PassengerListCreator : Parcelable.Creator<PassengerListScreen> {
            override fun createFromParcel(parcel: Parcel): PassengerListScreen {
                val size = parcel.readInt()
                // Pre-sizing the list with the stored count avoids regrowth; an empty list reads
                // as 0 and yields an empty list.
                val passengers = ArrayList<Traveller>(size)
                repeat(size) {
                    passengers.add(Traveller.CREATOR.createFromParcel(parcel))
                }
                return PassengerListScreen(
                    passengers = passengers,
                    flowState = parcel.readParcelable(PassengerListScreen::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PassengerListScreen?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PassengerListScreen> = PassengerListCreator
        }
    }

    /**
     * Returns a passenger selection route only when the summary carries default display data; when
     * defaultPassengersDisplay is null there is nothing to route to and the caller gets null.
     */
    fun fromSummary(summary: PassengersSummaryScreen): FragmentParcelable? {
        val displayData = summary.passengersInfo.defaultPassengersDisplay
        return if (displayData != null) {
            PassengersSelectionRoute(displayData)
        } else null
    }
}
