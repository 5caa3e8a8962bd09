/*
 * Defines navigation destinations that carry screen arguments and can be saved into an Android
 * Parcel and rebuilt from it. Each class writes its fields in a fixed order in writeToParcel, and
 * its CREATOR must read them back in that same order, so adding or reordering a field means
 * changing both sides together. Lists are written as an element count followed by each element.
 * Most destinations return a newly built fragment or dialog fragment from a getter, while
 * PrireMexFlowStep draws a Compose screen backed by view models.
 */
package at.mobility.shared_screens.flows

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import at.mobility.core.action.PartnerAction
import at.mobility.core.action.TutorialPage
import at.mobility.core.data.model.PrireMex
import at.mobility.core.data.model.Messages
import at.mobility.core.markup.model.Markup
import at.mobility.core.network.data.GenericUIData
import at.mobility.core.util.ParcelableJson
import at.mobility.mapkit.model.AreaService
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextFactory
import at.mobility.shared_screens.screens.dynamic_selection.PrireMexHelperVM
import at.mobility.ui.widget.FragmentBinder
import dates.DateSelection
import dialogs.PartnerFragment
import errors.FullScreenErrorFragment
import feedback.FeedbackViewMode
import feedback.SendFeedbackFragment
import genericui.GenericUIFragment
import genericui.GenericUIStepFragment
import locals.LocalFragment
import locator.ServiceLocator
import markup.MarkupFragment
import navigation.DebitCardIntroStepBase
import navigation.Destination
import navigation.DialogDestination
import navtarget.NavigationTarget
import elronex.ElroNexFragment
import selectionflow.DynamicSelectionEntryPoint
import selectionflow.DynamicSelectionFlow
import selectionflow.DynamicSelectionFlowVM
import selectionflow.SelectionFlowStep
import tutorial.TutorialDestination

/**
 * Stateless container that only groups the destination classes, so callers refer to them as
 * SharedScreenFlows.ElroNex and so on.
 */
object SharedScreenFlows {

    /**
     * Parcel layout is messages, service count, each service, then label; messages and label may
     * be null and survive the round trip as null.
     */
    class ElroNex(
        val messages: Messages?,
        val services: List<AreaService>,
        val label: String?,
    ) : Destination {

        /**
         * The getter builds a new ElroNexFragment on every read and, unlike MarkupStep, does not
         * pass this destination to FragmentBinder.bind.
         */
        override val fragment: Fragment
            get() = ElroNexFragment()

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(messages, flags)
            // The count lets createFromParcel know how many elements follow; three services write
            // 3 and then three parcelables, while an empty list writes only 0.
            parcel.writeInt(services.size)
            services.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeString(label)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ElroNex> {
                // List elements are taken over as read, without a null check.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ElroNex =
                    ElroNex(
                        parcel.readParcelable(ElroNex::class.java.classLoader),
                        parcel.readInt().let {
                            // List(it) calls readParcelable exactly it times in index order, so
                            // elements come back in the order written, and a count of 0 yields an
                            // empty list.
                            List(it) {
                                parcel.readParcelable<AreaService>(ElroNex::class.java.classLoader)
                            }
                        } as List<AreaService>,
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<ElroNex?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * enabled is three-valued: null, true or false, and defaults to null, while viewMode defaults
     * to FEEDBACK.
     */
    class SendFeedback(
        val origin: String,
        val json: ParcelableJson?,
        val viewMode: FeedbackViewMode = FeedbackViewMode.FEEDBACK,
        val enabled: Boolean? = null,
    ) : Destination {

        override val fragment: Fragment
            get() = SendFeedbackFragment()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(origin)
            dest.writeParcelable(json, flags)
            // The enum goes in by name and comes back through valueOf, which throws
            // IllegalArgumentException for a name that is not a current constant, so renaming a
            // constant breaks reading parcels written under the old name.
            dest.writeString(viewMode.name)
            // A null flag is written as 0, otherwise 1 followed by the value.
            dest.writeInt(enabled?.let { 1 } ?: 0)
            // Traced values: null writes only 0, false writes 1 then 0, and true writes 1 then 1,
            // so the number of ints written depends on the value.
            if (enabled != null) {
                dest.writeInt(if (enabled) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SendFeedback> = object : Parcelable.Creator<SendFeedback> {
                // The arguments are evaluated left to right, which keeps the reads in write order;
                // in the last argument the second readInt runs only when the marker is non-zero,
                // matching the optional second int.
                override fun createFromParcel(source: Parcel) = SendFeedback(
                    source.readString()!!,
                    source.readParcelable(SendFeedback::class.java.classLoader),
                    FeedbackViewMode.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                )

                override fun newArray(size: Int): Array<SendFeedback?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds one non-null GenericUIData, which is its only parceled field.
     */
    class FullScreenError(val errorUI: GenericUIData) : DebitCardIntroStepBase<PartnerAction> {

        override val fragment: Fragment
            get() = FullScreenErrorFragment()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorUI, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FullScreenError> {
                override fun createFromParcel(source: Parcel): FullScreenError {
                    // The non-null assertion throws if the parcel holds null here, which the
                    // non-null errorUI property never writes.
                    return FullScreenError(source.readParcelable<GenericUIData>(FullScreenError::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<FullScreenError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only the page list is parceled, as a count followed by each page.
     */
    class Tutorial(override val pages: List<TutorialPage>) : TutorialDestination {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(pages.size)
            pages.forEach { dest.writeParcelable(it, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tutorial> {
                // List elements are taken over as read, without a null check.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(source: Parcel): Tutorial =
                    Tutorial(
                        source.readInt().let {
                            List(it) {
                                source.readParcelable<TutorialPage>(Tutorial::class.java.classLoader)
                            }
                        } as List<TutorialPage>,
                    )

                override fun newArray(size: Int): Array<Tutorial?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * title goes through Java serialization rather than Parcelable, so UIText has to be
     * Serializable for writeSerializable to accept it.
     */
    class MarkupStep(
        val title: UIText,
        val text: String? = null,
        val markup: Markup? = null,
    ) : Destination {

        /**
         * Passes a new MarkupFragment together with this destination to FragmentBinder.bind and
         * returns the result, building a new fragment on each access.
         */
        override val fragment: Fragment
            get() = FragmentBinder.bind(MarkupFragment(), this)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Read back in the same order as title, text and markup; the named arguments do not
            // change that, because the reads still run in the order the arguments are listed.
            dest.writeSerializable(title)
            dest.writeString(text)
            dest.writeParcelable(markup, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MarkupStep> = object : Parcelable.Creator<MarkupStep> {
                override fun createFromParcel(source: Parcel): MarkupStep {
                    return MarkupStep(
                        title = source.readSerializable() as UIText,
                        text = source.readString(),
                        markup = source.readParcelable(MarkupStep::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<MarkupStep?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels a list of screens using the same count-then-elements layout as Tutorial, while the
     * nested Step class carries a single screen.
     */
    class GenericUI(val screenList: List<GenericUIData>) : DebitCardIntroStepBase<Boolean> {

        override val fragment: Fragment
            get() = FragmentBinder.bind(GenericUIFragment(), this)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(screenList.size)
            screenList.forEach { dest.writeParcelable(it, flags) }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenericUI> {
                // List elements are taken over as read, without a null check.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(source: Parcel): GenericUI =
                    GenericUI(
                        source.readInt().let {
                            List(it) {
                                source.readParcelable<GenericUIData>(GenericUI::class.java.classLoader)
                            }
                        } as List<GenericUIData>,
                    )

                override fun newArray(size: Int): Array<GenericUI?> = arrayOfNulls(size)
            }
        }
        /**
         * A single screen plus a private flag; the flag goes into the parcel as 1 or 0 and comes
         * back as true for any non-zero int.
         */
        class Step(
            val screen: GenericUIData,
            private val flag: Boolean,
        ) : Destination {

            override val fragment: Fragment
                get() = FragmentBinder.bind(GenericUIStepFragment(), this)

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(screen, flags)
                dest.writeInt(if (flag) 1 else 0)
            }
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Step> {
                    override fun createFromParcel(source: Parcel): Step =
                        Step(
                            source.readParcelable<GenericUIData>(Step::class.java.classLoader)!!,
                            source.readInt() != 0,
                        )
                    override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike the fragment-based destinations, this step renders its content directly as a
     * Composable through Screen.
     */
    class PrireMexFlowStep(override val prireMex: PrireMex) : SelectionFlowStep {

        override fun describeContents(): Int = 0

        @Composable
        override fun Screen() {
            // requireNotNull throws IllegalArgumentException when no fragment has been provided
            // through LocalFragment, so Screen only works inside a composition that supplies one.
            val fragment = requireNotNull(LocalFragment.current)
            val helperVM: PrireMexHelperVM = viewModel()
            // A selection context is created on every composition of Screen, but the viewModel
            // initializer below only uses it when no DynamicSelectionFlowVM exists yet in the
            // current ViewModelStoreOwner.
            val selectionContext = ServiceLocator.get(
                fragment.requireContext(),
                DynamicSelectionEntryPoint::class.java,
            ).contextFactory().create()
            DynamicSelectionFlow(
                viewModel<DynamicSelectionFlowVM> { helperVM.flowViewModelFactory.create(selectionContext) },
            )
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only prireMex is parceled. The screen state lives in the view models.
            dest.writeParcelable(prireMex, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PrireMexFlowStep> {
                override fun createFromParcel(source: Parcel): PrireMexFlowStep {
                    return PrireMexFlowStep(
                        source.readParcelable<PrireMex>(PrireMexFlowStep::class.java.classLoader)!!,
                    )
                }

                override fun newArray(size: Int): Array<PrireMexFlowStep?> = arrayOfNulls(size)
            }
        }

        /**
         * Returns NavigationTarget.default() and a fixed button title, both independent of
         * prireMex.
         */
        override fun getNavigationTarget(): NavigationTarget = NavigationTarget.default()

        override fun getNextButtonTitle(): UIText = UITextFactory.fromString("Dummy button title")
    }

    /**
     * Serves both as a dialog destination and as a step typed with DateSelection; data may be
     * null, and readSerializable then returns null, which the nullable cast accepts.
     */
    class DatePickerDialog(val data: DateSelection?) : DialogDestination, DebitCardIntroStepBase<DateSelection> {

        /**
         * Binds a new PartnerFragment to this destination on each access, so callers that read the
         * getter twice get two different dialog instances.
         */
        override val dialogFragment: DialogFragment
            get() = FragmentBinder.bind(PartnerFragment(), this)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(data)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DatePickerDialog> {
                override fun createFromParcel(source: Parcel): DatePickerDialog =
                    DatePickerDialog(source.readSerializable() as DateSelection?)

                override fun newArray(size: Int): Array<DatePickerDialog?> = arrayOfNulls(size)
            }
        }
    }
}
