/*
 * Groups the Parcelable navigation steps used to edit passengers, their names, extras and
 * discounts. Each step keeps its arguments and, where it has a screen, returns a new fragment for
 * it. createEditFlow chooses the entry step from a summary screen. Every class writes its fields
 * in a fixed order and reads them back in that order in its CREATOR. Nested parcelables are
 * written inline with their own writeToParcel, lists and sets are written with a count prefix, and
 * a nullable traveller uses an int marker.
 */
package at.mobility.ticketing_flow.subflows.passenger

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import at.mobility.resources.util.UIText
import at.mobility.ticketing_flow.FlowStoreProvider
import at.mobility.ticketing_flow.model.PassengersInfo
import app.product.Traveller
import at.mobility.ticketing_flow.model.screens.SummaryScreen
import at.mobility.ticketing_flow.subflows.extrasPicker.ExtrasPickerData

import discounts.BaseDiscounts

import editname.EditNameDestination
import editname.MeNameEditor
import editname.NameEditor
import editname.SimpleNameEditor

import extras.ExtrasPickerFragment

import locator.ServiceLocator

import navigation.DebitCardIntroStepBase
import navigation.Destination

import passengerdetails.PassengerDetailsFragment

import app.profile.flow.ProfileRepository

import routes.SettingsRoutes

import targets.NavigationTarget

object PassengerFlows {
    /**
     * This returns null when the summary has no default passengers display. Otherwise it returns
     * the step that edits those passengers.
     */
    fun createEditFlow(summary: SummaryScreen): Destination? =
        summary.passengersInfo.defaultPassengersDisplay?.let { DefaultEditPassengers(it) }

    /**
     * Name step for the user's own profile, where `names` may be null. It is always skippable and
     * always editable.
     */
    class MePassengerEditName(private val names: Pair<String, String>?) : EditNameDestination {

        override fun createEditor(fragment: Fragment): NameEditor {
            // The repository is looked up when the editor is created, from the application
            // context. requireContext throws if the fragment is not attached.
            val dependencies = ServiceLocator.get(
                fragment.requireContext().applicationContext,
                MeEditNameDependencies::class.java,
            )
            // The editor receives the stored names, the profile repository and the flow store for
            // this fragment.
            return MeNameEditor(
                names,
                dependencies.dependency,
                FlowStoreProvider.get(fragment),
            )
        }

        override val isSkippable: Boolean
            get() = true

        override val isEditable: Boolean
            get() = true

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Pair goes through Java serialization. A null pair is written as null and comes
            // back as null.
            dest.writeSerializable(names)
        }

        companion object CREATOR : Parcelable.Creator<MePassengerEditName> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MePassengerEditName {
                // The generic cast is unchecked, so the element types of the Pair are not verified
                // at runtime.
                return MePassengerEditName(parcel.readSerializable() as Pair<String, String>?)
            }

            override fun newArray(size: Int): Array<MePassengerEditName?> {
                return arrayOfNulls(size)
            }
        }

        interface MeEditNameDependencies {
            val dependency: ProfileRepository
        }
    }

    /**
     * Name step built from known names. It is never skippable, and whether it can be edited comes
     * from the constructor.
     */
    class SimpleEditPassengerName(private val names: Pair<String, String>, private val editable: Boolean) :
        EditNameDestination {

        override fun createEditor(fragment: Fragment): NameEditor {
            // The editor is built from `names` alone and does not use the fragment.
            return SimpleNameEditor(names)
        }

        override val isSkippable: Boolean
            get() = false

        override val isEditable: Boolean
            get() = editable

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeSerializable(names)
                // The Boolean is stored as 1 or 0. The reader treats any nonzero value as true.
                writeInt(if (editable) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<SimpleEditPassengerName> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(src: Parcel): SimpleEditPassengerName {
                return SimpleEditPassengerName(
                    src.readSerializable() as Pair<String, String>,
                    src.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SimpleEditPassengerName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The parcel body is exactly the PassengersInfo.Default in its own format, with nothing
     * written before or after it.
     */
    class DefaultEditPassengers(val passengers: PassengersInfo.Default) : Destination {

        override fun createFragment(): Fragment = EditPassengersFragment()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            passengers.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<DefaultEditPassengers> {
            override fun createFromParcel(parcel: Parcel): DefaultEditPassengers {
                return DefaultEditPassengers(
                    passengers = PassengersInfo.Default.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<DefaultEditPassengers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Extras step. Its parcel is only the ExtrasPickerData, so reading it back goes straight to
     * that CREATOR.
     */
    class PickExtras(val extrasData: ExtrasPickerData) : DebitCardIntroStepBase<ExtrasPickerData> {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            extrasData.writeToParcel(dest, flags)
        }

        override fun createFragment(): Fragment {
            return ExtrasPickerFragment()
        }

        companion object CREATOR : Parcelable.Creator<PickExtras> {
            override fun createFromParcel(parcel: Parcel): PickExtras {
                return PickExtras(
                    extrasData = ExtrasPickerData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<PickExtras?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Details step for one passenger. A null traveller means there is no existing traveller to
     * show.
     */
    class PassengerDetails(
        val traveller: Traveller?,
        val title: UIText?,
    ) : DebitCardIntroStepBase<PassengerDetailsResult> {
        override fun createFragment(): Fragment {
            return PassengerDetailsFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A non-null traveller writes 1 and then the traveller. `also` returns the traveller,
            // so the elvis branch writes 0 only when the traveller is null.
            traveller?.also {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            dest.writeSerializable(title)
        }

        companion object CREATOR : Parcelable.Creator<PassengerDetails> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PassengerDetails {
                return PassengerDetails(
                    when {
                        // The marker is read before anything else, and it decides whether a
                        // traveller is read next. The title always comes after.
                        parcel.readInt() == 0 -> null
                        else -> Traveller.createFromParcel(parcel)
                    },
                    title = parcel.readSerializable() as UIText?,
                )
            }

            override fun newArray(size: Int): Array<PassengerDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Step for choosing passengers from a list, with an optional title.
     */
    class PickPassengers(val passengers: List<Traveller>, val title: UIText?) :
        DebitCardIntroStepBase<Array<Traveller>> {
        override fun createFragment(): Fragment {
            return PickPassengersFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count comes first. An empty list writes 0 and comes back as an empty list.
            dest.writeInt(passengers.size)
            passengers.forEach { it.writeToParcel(dest, flags) }
            dest.writeSerializable(title)
        }

        companion object CREATOR : Parcelable.Creator<PickPassengers> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PickPassengers {
                return PickPassengers(
                    List(parcel.readInt()) { Traveller.createFromParcel(parcel) },
                    parcel.readSerializable() as UIText?,
                )
            }

            override fun newArray(size: Int): Array<PickPassengers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Discounts step keyed by a set of discount ids, parceled as a count followed by each id.
     */
    class TravellerDiscounts(override val discountIds: Set<String>) : BaseDiscounts() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(discountIds.size)
                discountIds.forEach { writeString(it) }
            }
        }

        companion object CREATOR : Parcelable.Creator<TravellerDiscounts> {
            override fun createFromParcel(parcel: Parcel): TravellerDiscounts {
                // readString()!! throws if the parcel holds null. Ids that repeat collapse into
                // one entry in the set.
                return TravellerDiscounts(buildSet { repeat(parcel.readInt()) { add(parcel.readString()!!) } })
            }

            override fun newArray(size: Int): Array<TravellerDiscounts?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Navigation goes to the discounts route from SettingsRoutes, with "ticket" as the second
         * argument.
         */
        override fun navigationTarget(): NavigationTarget {
            return NavigationTarget(SettingsRoutes.discounts(), "ticket")
        }
    }
}
