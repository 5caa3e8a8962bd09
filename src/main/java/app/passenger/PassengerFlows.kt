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

object PassengerFlows {

    class MePassengerEditName(
        private val names: Pair<String?, String?>?
    ) : EditNameScreenHost {
        private fun createEditor(fragment: Fragment): NameEditor {
            val context = fragment.requireContext().applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(context, UserDataEntryPoint::class.java)
            // The editor is tied to the ticketing flow view model, so name changes made here go
            // through FlowUserUpdater rather than a plain user editor.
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
            // The screen must be hosted inside a fragment that provides LocalHostFragment; without
            // one requireNotNull throws during composition.
            val fragment = requireNotNull(LocalHostFragment.current)
            // Keyed on the fragment so the editor is built once per host fragment and rebuilt only
            // if the fragment instance changes across recompositions.
            val editor = remember(fragment) {
                createEditor(fragment)
            }
            val viewModel = appViewModel<NameEditorViewModel> {
                withCreationCallback<NameEditorViewModel.Factory> {
                    // The host passes itself so the view model can query isNameEditable and the
                    // other host callbacks.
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
            // The name pair is written with writeSerializable, so the pair and both strings go
            // through Java serialization; createFromParcel must read it back with readSerializable
            // in the same slot.
            dest.writeSerializable(names)
        }

        object MePassengerEditNameCreator : Parcelable.Creator<MePassengerEditName> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MePassengerEditName {
                // A null pair written by writeToParcel comes back as null, which this constructor
                // accepts, so "no names yet" survives a round trip.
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


    class SimpleEditPassengerName(
        private val names: Pair<String?, String?>,
        private val nameEditable: Boolean
    ) : EditNameScreenHost {

        private fun createEditor(fragment: Fragment): NameEditor {
            val context = fragment.requireContext().applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(context, UserDataEntryPoint::class.java)
            // No flow view model is involved here; changes go through DefaultUserEditor with the
            // user data source only.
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
            // Write order is the contract: the serialized name pair first, then nameEditable as an
            // int. createFromParcel reads in exactly this order, so reordering either side
            // corrupts both fields.
            dest.writeSerializable(names)
            // The boolean is stored as 1 or 0; the reader treats any non-zero value as true.
            dest.writeInt(if (nameEditable) 1 else 0)
        }

        object SimpleEditPassengerNameCreator : Parcelable.Creator<SimpleEditPassengerName> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SimpleEditPassengerName {
                // Unlike MePassengerEditName, the pair here is non-nullable, so a parcel holding a
                // null pair would fail this cast.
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
}
