/*
 * Maps a summary sub-flow ID, together with the current SummaryScreen state, to the Destination
 * that the ticketing flow should open next, and returns null when the ID or the screen data the
 * step needs is missing. The nested step types create their fragments. Most of them also build
 * view models the same way: they get the flow store from the fragment through FlowStoreProvider,
 * resolve a component from ServiceLocator and pass the store to that component's factory. The
 * steps also link to each other. Phone entry leads to the SMS code step, which leads to the
 * verified step or back to phone entry. Email verification leads to manual code entry or back to
 * email editing.
 */
package at.mobility.ticketing_flow.steps.summary

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import at.mobility.core.action.TutorialPage
import at.mobility.core.data.model.PrireMex
import at.mobility.core.data.model.Email
import at.mobility.core.data.remote.user.User
import at.mobility.core.data.remote.user.UserAddress
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextFactory
import at.mobility.shared_screens.screens.dynamic_selection.PrireMexHelperVM
import at.mobility.shared_screens.screens.email.EmailStepViewModel
import at.mobility.shared_screens.screens.email.ManualCodeEntryFragment
import at.mobility.shared_screens.screens.email.ManualCodeStep
import at.mobility.shared_screens.screens.email.VerifyEmailFragment
import at.mobility.ticketing_flow.FlowStoreProvider
import at.mobility.ticketing_flow.model.screens.Birthday
import at.mobility.ticketing_flow.model.screens.SummaryScreen
import at.mobility.ticketing_flow.steps.active_ride.ActiveRideFlows
import at.mobility.ticketing_flow.subflows.SubFlowSteps
import at.mobility.ticketing_flow.subflows.SummarySubFlowID
import at.mobility.ticketing_flow.subflows.passenger.PassengerFlows
import at.mobility.ui.widget.bind

import bg.PhoneNumberComponent
import bg.PhoneNumberFragment
import bg.PhoneNumberStep
import bg.PhoneNumberVerifiedFragment
import bg.PhoneNumberVerifiedStep
import bg.PhoneNumberViewModel
import bg.SmsCodeFragment
import bg.SmsCodeStep

import dh.PreRequisite

import eg.TutorialStep
import eg.TutorialViewModel

import hh.BirthdayFragment

import i7.Destination

import j5.PreRequisiteProvider

import kotlinx.parcelize.Parcelize

import nf.AddressComponent
import nf.AddressStep
import nf.AddressViewModel

import nh.GpsFragment

import ng.BluetoothFragment

import sh.PromoFragment

import sf.PrireMexComponent
import sf.PrireMexDestination
import sf.PrireMexScreen
import sf.PrireMexViewModel

import tf.EmailComponent
import tf.EmailFragment
import tf.EmailStep
import tf.VerifyEmailStep

import h5.SettingsRoutes

import lp.ServiceLocator

import ni.NavigationTarget

import oi.LocalFragment

import z7.R

object SummarySubFlowFactory {
    /**
     * The nullable id falls through to else, so both a null ID and any ID not listed here yield
     * null instead of throwing.
     */
    fun destinationFor(summaryScreen: SummaryScreen, id: SummarySubFlowID?): Destination? = when (id) {
        // This branch and BUNDLE_PICKER both need summaryScreen.item, and a null item yields no
        // destination.
        SummarySubFlowID.OPTIONS_PICKER -> summaryScreen.item?.let {
            SubFlowSteps.UpgradeOptions(productId = "id", summaryItem = it)
        }

        SummarySubFlowID.BUNDLE_PICKER -> summaryScreen.item?.let {
            SubFlowSteps.DravoTix(summaryItem = it)
        }

        SummarySubFlowID.BUNDLE_DETAILS -> summaryScreen.bundleDetailsDestination()

        SummarySubFlowID.EMAIL -> summaryScreen.emailDestination()

        SummarySubFlowID.EMAIL_FOR_VERIFY -> summaryScreen.verifyEmailDestination()

        // VERIFY_EMAIL always builds a step from summaryScreen.email, while EMAIL_FOR_VERIFY reads
        // verifyEmail and yields null when it is absent.
        SummarySubFlowID.VERIFY_EMAIL -> VerifyEmail(email = summaryScreen.email)

        SummarySubFlowID.ADDRESS -> EnterAddress

        SummarySubFlowID.PAYMENT -> summaryScreen.paymentDestination()

        SummarySubFlowID.CREATE_PAYMENT -> summaryScreen.paymentDestination(createNew = true)

        SummarySubFlowID.SELECT_PAYMENT -> summaryScreen.paymentDestination(selectExisting = true)

        SummarySubFlowID.NAME -> summaryScreen.nameDestination()

        SummarySubFlowID.PROMO -> EnterPromo

        SummarySubFlowID.MANUAL_CODE -> ManualCodeEntry

        // Both tutorial and its pages must be non-null. An empty pages list still produces a
        // Tutorial step.
        SummarySubFlowID.TUTORIAL -> summaryScreen.tutorial?.let { tutorial ->
            tutorial.pages?.let { pages -> Tutorial(pages) }
        }

        SummarySubFlowID.INTRO -> summaryScreen.intro?.let { intro -> SubFlowSteps.Intro(intro) }

        SummarySubFlowID.DISCOUNTS_TUTORIAL -> SubFlowSteps.SummaryDiscounts

        SummarySubFlowID.GPS -> GpsPreRequisite

        SummarySubFlowID.BLUETOOTH -> BluetoothPreRequisite

        // A fresh instance is created on each call, with prefilled left at false.
        SummarySubFlowID.PHONE_NUMBER -> EnterPhoneNumber()

        SummarySubFlowID.VERIFY_PHONE_NUMBER -> EnterSMSCode

        SummarySubFlowID.DATE_OF_BIRTH -> BirthDaySelection(
            birthday = summaryScreen.birthday,
        )

        SummarySubFlowID.TRAVEL_REASON -> TravelReason(
            reason = summaryScreen.travelReason?.reason,
        )

        // DEPARTURE requires departure to be set, because the !! operator throws
        // NullPointerException when it is null.
        SummarySubFlowID.DEPARTURE -> PrireMexStep(summaryScreen.departure!!)

        else -> null
    }

    private fun SummaryScreen.bundleDetailsDestination(): Destination? {
        // The property is copied into a local so that the null check below smart-casts it for the
        // later branches.
        val bundleOffer = bundleOffer
        return when {
            bundleOffer == null -> null
            // A null product list and an empty one are both treated as "no bundle details".
            bundleOffer.products.isNullOrEmpty() -> null
            else -> SubFlowSteps.BundleDetails(bundleOffer.products)
        }
    }

    /**
     * The first eligible traveller's first and last names are passed as a pair. The pair is null
     * when there is no default display or no eligible traveller.
     */
    private fun SummaryScreen.nameDestination(): Destination = PassengerFlows.MePassengerEditName(
        passengersInfo.defaultPassengersDisplay?.findFirstEligibleTraveller()?.let { traveller ->
            traveller.firstName to traveller.lastName
        },
    )

    /**
     * The result is never null despite the nullable return type, since email is always wrapped.
     */
    private fun SummaryScreen.emailDestination(): Destination? = EditEmail(email = email)

    private fun SummaryScreen.verifyEmailDestination(): Destination? = verifyEmail?.let { EditEmail(email = it) }

    // Picks between creating a new payment option and selecting an existing one.
    private fun SummaryScreen.paymentDestination(
        createNew: Boolean = false,
        selectExisting: Boolean = false,
    ): Destination {
        val paymentInfo: SummaryScreen.PaymentInfo? = paymentInfo
        val primary = paymentInfo?.primary
        val fallback = paymentInfo?.fallback
        // The comparison with true turns a missing paymentInfo or a null flag into false.
        val fallbackRequired = paymentInfo?.isFallbackRequired == true
        val defaultPaymentValidity = paymentValidity

        // Branch order matters: createNew or a failure without alternatives wins over an existing
        // fallback, and selectExisting is read only in the fallbackRequired branch. For example,
        // with no failure, no fallback, a primary with id "p", fallback required and
        // selectExisting false, the result is CreatePOTypePicker(validity, "p"). With
        // selectExisting true, it is SelectPaymentOption(info, validity, "p").
        return when {
            paymentInfo == null -> SubFlowSteps.CreatePOTypePicker(defaultPaymentValidity)

            (paymentInfo.isFailed && !paymentInfo.alternatives) || createNew -> when {
                // The primary id is passed only when a fallback is required. Otherwise the picker
                // gets just the validity.
                fallbackRequired -> SubFlowSteps.CreatePOTypePicker(defaultPaymentValidity, primary?.id)
                else -> SubFlowSteps.CreatePOTypePicker(defaultPaymentValidity)
            }

            // When a fallback already exists, the user selects among the existing options, and no
            // primary id is passed.
            fallback != null -> SubFlowSteps.SelectPaymentOption(paymentInfo, defaultPaymentValidity)

            // With no primary option there is nothing to select, so the user is sent to create
            // one.
            primary == null -> SubFlowSteps.CreatePOTypePicker(defaultPaymentValidity)

            fallbackRequired -> when {
                selectExisting -> SubFlowSteps.SelectPaymentOption(paymentInfo, defaultPaymentValidity, primary.id)

                else -> SubFlowSteps.CreatePOTypePicker(
                    defaultPaymentValidity,
                    primary.id,
                )
            }

            else -> SubFlowSteps.SelectPaymentOption(paymentInfo, defaultPaymentValidity)
        }
    }

    @Parcelize
    object BluetoothPreRequisite : ActiveRideFlows.BluetoothIntro(true, null, false), PreRequisite {
        /**
         * This is satisfied only when Bluetooth is on and the permission is granted. If either
         * check fails, the step is shown.
         */
        override fun isSatisfied(provider: PreRequisiteProvider): Boolean = provider.isBluetoothOn() && provider.hasBluetoothPermission()

        override fun createFragment(): Fragment = BluetoothFragment().bind(this)
    }

    @Parcelize
    object GpsPreRequisite : PreRequisite {
        /**
         * Unlike the Bluetooth step, this fragment is created without being bound to the step.
         */
        override fun createFragment(): Fragment = GpsFragment()

        /**
         * This is satisfied only when location is on and the location permission is granted.
         */
        override fun isSatisfied(provider: PreRequisiteProvider): Boolean = provider.isLocationOn() && provider.hasLocationPermission()
    }

    @Parcelize
    object EnterAddress : AddressStep {

        /**
         * requireContext throws IllegalStateException if the fragment is not attached, so this
         * must run after attachment. The component is resolved with the application context, and
         * its factory receives the flow store shared by the ticketing flow.
         */
        override fun createViewModel(fragment: Fragment): AddressViewModel {
            val store = FlowStoreProvider.flowStoreOf(fragment)

            return ServiceLocator
                .get<AddressComponent>(
                    context = fragment.requireContext().applicationContext,
                )
                .viewModelFactory()
                .create(store)
        }

        /**
         * No address is supplied to the step.
         */
        override fun getAddress(): UserAddress? = null

        /**
         * Every navigation target in this factory, except the one in PrireMexStep, uses the
         * "ticket" tag alongside its settings route.
         */
        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.addressRoute(), "ticket")

        override val buttonLabel: UIText
            get() = UIText.ResourceWithPlaceholder(R.string.action_continue)
    }

    @Parcelize
    class EnterPhoneNumber(
        private val prefilled: Boolean = false,
    ) : PhoneNumberStep {
        override fun createFragment(): Fragment = PhoneNumberFragment()

        /**
         * The user can neither go back from nor skip phone entry.
         */
        override fun isBackAllowed(): Boolean = false

        override fun isSkipAllowed(): Boolean = false

        override fun createViewModel(fragment: Fragment): PhoneNumberViewModel {
            val store = FlowStoreProvider.flowStoreOf(fragment)

            return ServiceLocator
                .get<PhoneNumberComponent>(
                    context = fragment.requireContext().applicationContext,
                )
                .viewModelFactory()
                .create(store)
        }

        /**
         * After the number is entered, the flow continues to the SMS code step.
         */
        override fun smsCodeStep(): SmsCodeStep? = EnterSMSCode

        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.phoneNumberRoute(), "ticket")

        /**
         * This is true only when the step is created by EnterSMSCode.phoneNumberStep. The default
         * from destinationFor is false.
         */
        override fun isPrefilled(): Boolean = prefilled
    }

    @Parcelize
    object EnterPromo : Destination {
        override fun createFragment(): Fragment = PromoFragment()
    }

    @Parcelize
    class BirthDaySelection(
        val birthday: Birthday?,
    ) : Destination {
        override fun createFragment(): Fragment = BirthdayFragment()
    }

    @Parcelize
    object EnterSMSCode : SmsCodeStep {
        /**
         * Going back from the SMS step returns to phone entry as a new instance marked as
         * prefilled.
         */
        override fun phoneNumberStep(): PhoneNumberStep = EnterPhoneNumber(prefilled = true)

        override fun verifiedStep(): PhoneNumberVerifiedStep = PhoneNumberVerified()

        override fun createFragment(): Fragment = SmsCodeFragment()

        /**
         * The same PhoneNumberComponent factory as phone entry is used, so both steps build their
         * view model from the same flow store.
         */
        override fun createViewModel(fragment: Fragment): PhoneNumberViewModel {
            val store = FlowStoreProvider.flowStoreOf(fragment)

            return ServiceLocator
                .get<PhoneNumberComponent>(
                    context = fragment.requireContext().applicationContext,
                )
                .viewModelFactory()
                .create(store)
        }

        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.smsCodeRoute(), "ticket")
    }

    @Parcelize
    class PhoneNumberVerified : PhoneNumberVerifiedStep {
        override fun createFragment(): Fragment = PhoneNumberVerifiedFragment()

        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.phoneVerifiedRoute(), "ticket")
    }

    @Parcelize
    class Tutorial(override val pages: List<TutorialPage>) : TutorialStep {
        /**
         * The flow store obtained from the fragment is itself returned as the tutorial's view
         * model.
         */
        override fun createViewModel(fragment: Fragment): TutorialViewModel = FlowStoreProvider.flowStoreOf(fragment)
    }

    @Parcelize
    class EditEmail(
        override val email: Email,
    ) : EmailStep {
        /**
         * Edit email reports itself as the first step, and skipping is not allowed.
         */
        override fun isFirstStep(): Boolean = true

        override fun isSkipAllowed(): Boolean = false

        override fun createViewModel(fragment: Fragment): EmailStepViewModel {
            val store = FlowStoreProvider.flowStoreOf(fragment)

            return ServiceLocator
                .get<EmailComponent>(
                    context = fragment.requireContext().applicationContext,
                )
                .viewModelFactory()
                .create(store)
        }

        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.emailRoute(), "ticket")

        override fun createFragment(): Fragment = EmailFragment()
    }

    @Parcelize
    class VerifyEmail(
        private val email: Email,
    ) : VerifyEmailStep {
        override val header: UIText.ResourceWithPlaceholder
            get() = UIText.ResourceWithPlaceholder(R.string.ticketing_flow_edit_email_email_header)

        override fun getEmail(): Email = email

        override fun getCurrentUser(): User? = null

        /**
         * Whatever verification code is passed, the flow always continues to the single
         * ManualCodeEntry step.
         */
        override fun manualCodeStep(verificationCode: String?): ManualCodeStep? = ManualCodeEntry

        /**
         * Verification cannot be bypassed as optional.
         */
        override fun isOptional(): Boolean = false

        override fun createViewModel(fragment: Fragment): EmailStepViewModel {
            val store = FlowStoreProvider.flowStoreOf(fragment)

            return ServiceLocator
                .get<EmailComponent>(
                    context = fragment.requireContext().applicationContext,
                )
                .viewModelFactory()
                .create(store)
        }

        /**
         * The user argument is ignored, and only the given email is carried into the new edit
         * step.
         */
        override fun createEditStep(
            email: Email,
            user: User?,
        ): EmailStep = EditEmail(email)

        override fun createFragment(): Fragment = VerifyEmailFragment()

        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.verifyEmailRoute(), "ticket")
    }

    @Parcelize
    object ManualCodeEntry : ManualCodeStep {
        /**
         * This builds its view model from the same EmailComponent factory as the edit and verify
         * email steps.
         */
        override fun createViewModel(fragment: Fragment): EmailStepViewModel {
            val store = FlowStoreProvider.flowStoreOf(fragment)

            return ServiceLocator
                .get<EmailComponent>(
                    context = fragment.requireContext().applicationContext,
                )
                .viewModelFactory()
                .create(store)
        }

        override fun createFragment(): Fragment = ManualCodeEntryFragment()

        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.manualCodeRoute(), "ticket")
    }

    @Parcelize
    class TravelReason(
        val reason: String? = null,
    ) : Destination {
        override fun createFragment(): Fragment = uh.TravelReasonFragment()
    }

    @Parcelize
    class PrireMexStep(override val prireMex: PrireMex) : PrireMexDestination {
        @Composable
        override fun Screen() {
            // requireNotNull throws IllegalArgumentException unless the composition is hosted
            // where LocalFragment provides a fragment.
            val fragment = requireNotNull(LocalFragment.current)
            val flowStore = FlowStoreProvider.flowStoreOf(fragment)

            // The helper is scoped to the current ViewModelStoreOwner, so it survives
            // recomposition.
            val helper = viewModel<PrireMexHelperVM>()

            // Unlike the other steps, this resolves the component with the fragment's own context,
            // and it runs again on every composition.
            val factory =
                ServiceLocator
                    .get<PrireMexComponent>(
                        context = fragment.requireContext(),
                    )
                    .factory()
                    .create(flowStore)

            // The initializer runs only when no PrireMexViewModel exists yet in the owner,
            // so a later recomposition keeps the first instance even though factory is rebuilt.
            val prireMexViewModel = viewModel<PrireMexViewModel>(
                factory = viewModelFactory {
                    initializer { helper.factory.create(factory) }
                },
            )

            PrireMexScreen(prireMexViewModel)
        }

        /**
         * This is the only step here with an empty navigation target and no settings route.
         */
        override val navigationTarget: NavigationTarget
            get() = NavigationTarget.empty()

        override val buttonLabel: UIText
            get() = UITextFactory.resource(R.string.action_continue)
    }
}
