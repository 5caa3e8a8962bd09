/*
 * Defines parcelable steps and routes for the passenger part of a ticketing flow; each either
 * renders a Compose screen or returns a fragment to host. Each class writes its constructor data
 * to a Parcel, and its CREATOR rebuilds the object by reading the fields back in the same order,
 * because reads are positional. The two name-editing hosts get the user data source from a Hilt
 * entry point, using the fragment supplied through LocalHostFragment, and hand themselves and the
 * resulting editor to the NameEditorViewModel factory. fromSummary turns a summary screen into a
 * selection route only when default passenger display data exists.
 */
package app.passenger

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import app.model.Message
import app.model.MessageType
import app.resources.R
import app.screen.editname.DefaultUserEditor
import app.screen.editname.EditNameScreen
import app.screen.editname.EditNameScreenHost
import app.screen.editname.NameEditor
import app.screen.editname.NameEditorViewModel
import app.screen.editname.UserDataEntryPoint
import app.screen.editname.userDataSource
import app.steps.LocalHostFragment
import app.steps.appViewModel
import app.ticketing.flow2.FlowUserUpdater
import app.ticketing.resourceText
import app.tracking.Screens
import app.tracking.TrackingData
import at.mobility.ticketing_flow.getTicketingFlowViewModel
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.withCreationCallback
import app.discounts.DiscountScreenBase
import passengers.TicketingFlowFragment
import welroVia.ExtrasPickerScreen
import app.priremex.ExtrasPickerScreenData
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable
import app.product.PassengersInfo
import app.product.Traveller
import app.steps.Step
import app.summary.PassengersSummaryScreen
import app.ticketing.Text
import app.ticketing.passenger.PassengerDetailsScreen
import app.ticketing.passenger.PassengerDetailsViewModel
import at.mobility.ticketing_flow.rememberTicketingFlowViewModel

object PassengerFlows {

    /**
     * Name-editing host whose names may be null as a whole; the name is always editable, and
     * unlike SimpleEditPassengerName its editor also receives the ticketing flow view model.
     */
    class MePassengerEditName(
        private val names: Pair<String?, String?>?
    ) : EditNameScreenHost {
        private fun createEditor(fragment: Fragment): NameEditor {
            // EntryPointAccessors.fromApplication looks up the application-level Hilt component,
            // so the application context is passed rather than the fragment's own context.
            val context = fragment.requireContext().applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(context, UserDataEntryPoint::class.java)
            val flowViewModel = fragment.getTicketingFlowViewModel()
            val passengerUpdater =
                FlowUserUpdater(names, entryPoint.userDataSource(), flowViewModel)
            return passengerUpdater
        }

        override fun isNameEditable(): Boolean {
            return true
        }

        @Composable
        override fun Screen() {
            // Throws IllegalArgumentException if the composition has no host fragment provided, so
            // this screen must run inside a fragment that sets LocalHostFragment.
            val fragment = requireNotNull(LocalHostFragment.current)
            // Keyed on the fragment, so recomposition reuses one editor and a new one is built
            // only when the host fragment instance changes.
            val editor = remember(fragment) {
                createEditor(fragment)
            }
            // Hilt's creation callback passes this host and the remembered editor into the
            // assisted NameEditorViewModel factory.
            val viewModel = appViewModel<NameEditorViewModel> {
                withCreationCallback<NameEditorViewModel.Factory> {
                    it.create(this@MePassengerEditName, editor)
                }
            }
            EditNameScreen(
                viewModel,
                tracked = TrackingData(Screens.INSTANCE.flowSummaryPassengerEditName, "ticket"),
                namePrerequisitesMessage = Message(R.string.prerequisite_name_notification.resourceText(), MessageType.NEUTRAL),
                subheading = R.string.passenger_detail_name_subline.resourceText()
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only names is stored; a null pair is written as null and read back as null.
            dest.writeSerializable(names)
        }

        object MePassengerEditNameCreator : Parcelable.Creator<MePassengerEditName> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MePassengerEditName {
                // readSerializable returns an untyped Serializable, hence the unchecked cast; the
                // target type is nullable so a stored null round-trips.
                return MePassengerEditName(parcel.readSerializable() as Pair<String?, String?>?)
            }

            override fun newArray(size: Int): Array<MePassengerEditName?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MePassengerEditName> = MePassengerEditNameCreator
        }
    }


    /**
     * Name-editing host with non-null names and a caller-chosen editable flag; its editor works
     * only against the user data source, without the flow view model.
     */
    class SimpleEditPassengerName(
        private val names: Pair<String?, String?>,
        private val nameEditable: Boolean
    ) : EditNameScreenHost {

        private fun createEditor(fragment: Fragment): NameEditor {
            val context = fragment.requireContext().applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(context, UserDataEntryPoint::class.java)
            val passengerUpdater = DefaultUserEditor(names, entryPoint.userDataSource())
            return passengerUpdater
        }

        override fun isNameEditable(): Boolean {
            return nameEditable
        }

        @Composable
        override fun Screen() {
            val fragment = requireNotNull(LocalHostFragment.current)
            val editor = remember(fragment) {
                createEditor(fragment)
            }
            val viewModel = appViewModel<NameEditorViewModel> {
                withCreationCallback<NameEditorViewModel.Factory> {
                    it.create(this@SimpleEditPassengerName, editor)
                }
            }
            EditNameScreen(
                viewModel,
                tracked = TrackingData(Screens.INSTANCE.flowSummaryPassengerEditName, "ticket"),
                namePrerequisitesMessage = null,
                subheading = R.string.passenger_detail_name_subline.resourceText()
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(names)
            // The Boolean is stored as an int after names: true becomes 1 and false becomes 0.
            dest.writeInt(if (nameEditable) 1 else 0)
        }

        object SimpleEditPassengerNameCreator : Parcelable.Creator<SimpleEditPassengerName> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SimpleEditPassengerName {
                // Reads in write order: first names, then the flag, where any non-zero int means
                // editable.
                return SimpleEditPassengerName(
                    parcel.readSerializable() as Pair<String?, String?>,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SimpleEditPassengerName?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SimpleEditPassengerName> = SimpleEditPassengerNameCreator
        }
    }

    /**
     * Route that carries the default passenger set and, on each getFragment call, supplies a new
     * TicketingFlowFragment to host it.
     */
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
            // The parcel holds only the passengers' own fields, with no class name or marker, so
            // the creator must read them with PassengersDefault.CREATOR directly.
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

    /**
     * Flow step for one optional traveller plus an optional flow-state text; it renders the
     * details screen.
     */
    class PassengerDetails(
        val passenger: Traveller?,
        val flowState: Text?
    ) : Step, RideStepFragmentable {

        @Composable
        override fun Screen() {
            // The ticketing flow view model is passed, together with this step, into the
            // PassengerDetailsViewModel factory.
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
            // writeParcelable records the class name and handles null, so flowState is read back
            // with readParcelable and this class's class loader.
            dest.writeParcelable(flowState, flags)
        }

        object PassengerDetailsCreator : Parcelable.Creator<PassengerDetails> {
            override fun createFromParcel(parcel: Parcel): PassengerDetails {
                // Mirrors the marker: a leading 0 gives passenger = null and the next read is
                // flowState; a leading 1 means Traveller fields come first, then flowState.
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

    /**
     * Flow step that carries extras picker data through parcelling and renders the extras picker
     * screen.
     */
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
            // Delegates entirely to the data's own parcelling, so the creator reads it back with
            // ExtrasPickerScreenData.createFromParcel and nothing else.
            data.writeToParcel(dest, flags)
        }

        object PickExtrasCreator : Parcelable.Creator<PickExtras> {
            override fun createFromParcel(parcel: Parcel): PickExtras {
                return PickExtras(ExtrasPickerScreenData.createFromParcel(parcel))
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

    /**
     * Route carrying a traveller list and an optional warning text; on each getFragment call it
     * supplies a new PassengersSummaryFragment.
     */
    class PassengerListScreen(
        val passengers: List<Traveller>,
        val flowState: Text?
    ) : RideStepFragmentable {
        /** The travellers picked among and the warning shown while one picked travels in a wheelchair, as the picker reads them. */
        fun getTravellers(): List<Traveller> = passengers

        fun getWarning(): Text? = flowState

        override fun getFragment(): Fragment {
            return PassengersSummaryFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The list is count-prefixed: for two travellers this writes 2, then two Traveller
            // records, then flowState; an empty list writes only 0 before flowState.
            parcel.writeInt(passengers.size)
            for (passenger in passengers) {
                passenger.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(flowState, flags)
        }

        object PassengerListCreator : Parcelable.Creator<PassengerListScreen> {
            override fun createFromParcel(parcel: Parcel): PassengerListScreen {
                // The count read first decides how many Traveller records follow, so it must match
                // what writeToParcel wrote, or flowState would be read from the wrong position.
                val size = parcel.readInt()
                // The capacity comes from the stored count; a negative count would make ArrayList
                // throw IllegalArgumentException.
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
     * Returns a selection route only when the summary has default passenger display data;
     * otherwise it returns null, and callers get no route to open.
     */
    fun fromSummary(summary: PassengersSummaryScreen): FragmentParcelable? {
        val displayData = summary.passengersInfo.defaultPassengersDisplay
        return if (displayData != null) {
            PassengersSelectionRoute(displayData)
        } else null
    }
}
