/*
 * Maps a summary sub-flow identifier, together with the summary screen data and an optional user,
 * to the parcelable step the flow shows next, or to null when there is nothing to show. createStep
 * is the single dispatcher. Each helper create method reads one part of SummaryScreen, and the
 * nested step types carry that data into a fragment or a Compose screen. Most steps build their
 * dependencies the same way: they take the ticketing flow component for the hosting fragment and
 * pass it to a Hilt entry point's dependencies factory. Steps also chain to each other, such as
 * phone number to verification and back, or email input to email verification to manual code.
 */
package ticketing.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import at.mobility.ticketing_flow.ticketingFlowComponent
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.compose.DismissHandler
import drivinglicense.DrivingLicenseScreen
import drivinglicense.DrivingLicenseViewModel
import kotlinx.parcelize.Parcelize
import logging.Logger
import app.ticketing.screens.SummaryScreen
import app.fragment.FragmentParcelable
import steps.DismissKind
import stepui.ComposeStep
import stepui.LocalFragment
import stepui.LocalNavigator
import app.pushnotifications.BundleDetails
import app.pushnotifications.SelectPaymentOption
import app.pushnotifications.SummarySubFlowId
import app.user.model.User
import app.quicklinks3.navigate
import app.passenger.PassengerFlows
import address.AddressEntryPoint
import address.AddressFlowStep
import androidx.fragment.app.Fragment
import at.mobility.ui.widget.FlowSequenceFragmentKt.withFlowStep
import authentication.AuthenticationFlowStep
import app.onboarding.AuthenticationIntroScreen
import birthdate.BirthDateFragment
import bluetooth.BluetoothFragment
import dagger.hilt.android.EntryPointAccessors
import priremex.PrireMexEntryPoint
import priremex.PrireMexFlowStep
import priremex.PrireMexHostViewModel
import app.priremex.PrireMexScreen
import app.flow7.EmailCodeFragment
import email.EmailCodeStep
import email.EmailEntryPoint
import email.EmailInputFragment
import email.EmailInputStep
import email.VerifyEmailFlowStep
import email.VerifyEmailFragment
import app.model.PrireMex
import app.model.Email
import app.model.Message
import app.model.MessageType
import app.ticketing.screens.SecondaryEmail
import app.pushnotifications.EditSecondaryEmail
import app.ticketing.gps.GpsFragment
import intro.IntroContent
import model.BirthDate
import permission.PermissionStep
import app.otp.OtpFragment
import phone.PhoneEntryPoint
import phone.PhoneNumberFlowStep
import phone.PhoneNumberFragment
import phone.PhoneVerificationFlowStep
import phone.PhoneVerifiedFlowStep
import app.otp.VerificationFragment
import resources.R
import ticketing.summary.CreatePaymentStep
import ticketing.summary.DiscountsTutorialStep
import app.pushnotifications.PushNotificationsStep
import app.pushnotifications.SummaryValidateDiscounts
import redeem.RedeemCodeFlowStep
import app.profile.flow.RedeemCodeScreen
import app.profile.flow.TravelPreferencesViewModel as RedeemCodeViewModel
import at.mobility.ui.widget.FlowStepProvider
import stepui.StepHost
import app.pushnotifications.UpgradeOptions
import app.ticketing.Text
import text.asImage
import text.textOf
import app.tracking.Screens
import tracking.TrackingScreen
import travelreason.TravelReasonFragment
import tutorial.TutorialDependencies
import tutorial.TutorialFlowStep
import action.TutorialPage
import summaryflow.DravoTix
import app.user.model.UserAddress

object SummarySubFlowFactory {

    /**
     * A null bundleDetails, null items or an empty list all give null, so BUNDLE_DETAILS shows a
     * step only when there is at least one bundle item.
     */
    fun createPassengerStep(summaryScreen: SummaryScreen): FragmentParcelable? {
        val items = summaryScreen.bundleDetails?.items
        return if (!items.isNullOrEmpty()) BundleDetails(items) else null
    }

    /**
     * A missing driving license is logged as an error and gives null rather than throwing, so the
     * flow simply has no step for it.
     */
    fun createDrivingLicenseStep(drivingLicense: SummaryScreen.DrivingLicense?): FragmentParcelable? {
        if (drivingLicense == null) {
            Logger.error("SummaryScreen.DrivingLicense should not be NULL")
            return null
        }
        return AddDrivingLicense(drivingLicense)
    }

    /**
     * The prefill is a first/last name pair taken from the profile data. If the profile data or
     * its name is null, the step gets null and nothing is prefilled.
     */
    fun createLocationStep(summaryScreen: SummaryScreen): FragmentParcelable =
        PassengerFlows.MePassengerEditName(
            summaryScreen
                .profile
                .data
                ?.name
                ?.let { Pair(it.firstName, it.lastName) }
        )

    /**
     * verifyEmail keeps its default of false here, so this step's nextStep returns null once the
     * email is entered.
     */
    fun createTicketStep(summaryScreen: SummaryScreen): FragmentParcelable =
        EmailStep(email = summaryScreen.email)

    /**
     * Gives null when the summary has no email to verify. Otherwise the step is built with
     * verifyEmail true, so submitting it chains to VerifyEmailStep with the entered email.
     */
    fun createEmailForVerifyStep(summaryScreen: SummaryScreen): FragmentParcelable? =
        summaryScreen.emailForVerify?.let { EmailStep(email = it, verifyEmail = true) }

    /**
     * Precondition: the summary must carry a secondary email, or requireNotNull throws
     * IllegalArgumentException. A null user gives null availableEmails, so nothing can match and
     * the plain edit step is returned.
     */
    fun createMatchingEmailStep(summaryScreen: SummaryScreen, user: User?): FragmentParcelable? {
        val availableEmails = user?.emails
        val secondaryEmail = requireNotNull(summaryScreen.secondaryEmail)
        return EditSecondaryEmail(
            availableEmails = availableEmails,
            selectedEmail = secondaryEmail
        )
            .let { step ->
                // A user email that the secondary email accepts skips the input
                val matchedEmail = availableEmails
                    ?.firstOrNull { email ->
                        secondaryEmail.allowedEmails?.any { allowed ->
                            email.equals(allowed, true)
                        } ?: false
                    }
                if (matchedEmail != null) {
                    // The matched address is handed on as an input-only Email, and the step that
                    // EditSecondaryEmail.nextStep returns for it is used in place of the edit
                    // step.
                    step.nextStep(Email(value = matchedEmail, isInputOnly = true, label = textOf("")))
                } else {
                    step
                }
            }
    }

    /**
     * Chooses between creating a new payment method and selecting an existing one. The when
     * branches are tried top to bottom, so their order decides the result.
     */
    fun createPaymentStep(
        summaryScreen: SummaryScreen,
        isVerifying: Boolean = false,
        isRetry: Boolean = false
    ): FragmentParcelable {
        val paymentOptions = summaryScreen.payment
        val selectedMethod = paymentOptions?.selectedMethod
        val defaultMethod = paymentOptions?.defaultMethod
        // This is false when there are no payment options at all, so later branches can read it
        // without a null check.
        val allowsSelection = paymentOptions != null && paymentOptions.allowsSelection
        val validity = summaryScreen.validity

        return when {
            paymentOptions == null -> CreatePaymentStep(validity = validity)
            // && binds tighter than ||, so this reads (requiresNewMethod && !hasStoredMethods &&
            // !isRetry) || isVerifying. A call with isVerifying true always enters this branch,
            // whatever the stored methods are.
            paymentOptions.requiresNewMethod && !paymentOptions.hasStoredMethods && !isRetry || isVerifying -> when {
                // Inside the branch, allowsSelection is checked before isVerifying. A
                // CREATE_PAYMENT call that allows selection therefore gets the positional form
                // with true, and copies the selected type by name only when selection is not
                // allowed.
                allowsSelection -> CreatePaymentStep(validity, true, selectedMethod?.type)
                isVerifying -> CreatePaymentStep(
                    validity = validity,
                    copySelectedPayment = selectedMethod?.type
                )
                else -> SelectPaymentOption(paymentOptions, validity)
            }
            // A default method leads to selection before selectedMethod is looked at, so a default
            // with no selected method still gives SelectPaymentOption.
            defaultMethod != null -> SelectPaymentOption(paymentOptions, validity)
            // Past this branch selectedMethod is non-null, which lets the else branch read
            // selectedMethod.type without a null check.
            selectedMethod == null -> CreatePaymentStep(validity = validity)
            !allowsSelection -> SelectPaymentOption(paymentOptions, validity)
            // Example: requiresNewMethod true, no stored methods and isRetry true. The first
            // condition fails, so with no default, a selected method and selection allowed, the
            // result is SelectPaymentOption with true. Without isRetry, the same input ends in
            // CreatePaymentStep(validity, true, type).
            isRetry -> SelectPaymentOption(paymentOptions, validity, true)
            else -> CreatePaymentStep(validity, true, selectedMethod.type)
        }
    }

    /**
     * Because this when has no else branch, it compiles only while every SummarySubFlowId value is
     * listed, so a new value must get a branch here. SCAN_QR and a null id both give null.
     */
    fun createStep(
        summaryScreen: SummaryScreen,
        user: User?,
        subFlowId: SummarySubFlowId?
    ): FragmentParcelable? {
        return when (subFlowId) {
            SummarySubFlowId.BUNDLE_DETAILS -> createPassengerStep(summaryScreen)
            SummarySubFlowId.DRIVING_LICENSE -> createDrivingLicenseStep(summaryScreen.drivingLicense)
            SummarySubFlowId.OPTIONS_PICKER -> {
                // Gives null when the summary has no bundle options. BUNDLE_PICKER reads the same
                // field.
                summaryScreen.bundleOptions
                    ?.let { bundleInfo ->
                        UpgradeOptions(
                            summaryPriceKey = "id",
                            bundleItem = bundleInfo
                        )
                    }
            }
            // The name of the first traveller who may be named (the user), prefilled with the one the summary has.
            SummarySubFlowId.NAME -> createLocationStep(summaryScreen)
            // The three payment ids differ only in flags: PAYMENT passes neither, CREATE_PAYMENT
            // sets isVerifying and SELECT_PAYMENT sets isRetry. Each flag changes which
            // createPaymentStep branch wins.
            SummarySubFlowId.PAYMENT -> createPaymentStep(summaryScreen)
            SummarySubFlowId.CREATE_PAYMENT -> createPaymentStep(summaryScreen, isVerifying = true)
            SummarySubFlowId.SELECT_PAYMENT -> createPaymentStep(summaryScreen, isRetry = true)
            SummarySubFlowId.PUSH_NOTIFICATIONS -> PushNotificationsStep
            SummarySubFlowId.GPS -> GpsStep
            SummarySubFlowId.TUTORIAL -> {
                // Gives null when there is no tutorial or no page list. Pages that are not
                // TutorialPage are dropped, so an all-foreign list still yields a step with an
                // empty page list.
                summaryScreen.tutorial?.pages?.let { tutorialPages ->
                    TutorialPagesStep(tutorialPages.filterIsInstance<TutorialPage>())
                }
            }
            SummarySubFlowId.REGISTRATION -> AuthenticationIntro(Screens.summary.name)
            SummarySubFlowId.EMAIL_FOR_VERIFY -> createEmailForVerifyStep(summaryScreen)
            // Verifies summaryScreen.email directly, whereas EMAIL_FOR_VERIFY first shows input
            // for emailForVerify and verifies whatever is entered.
            SummarySubFlowId.VERIFY_EMAIL -> VerifyEmailStep(summaryScreen.email)
            SummarySubFlowId.EMAIL -> createTicketStep(summaryScreen)
            SummarySubFlowId.TRAVEL_REASON ->
                TravelReasonStep(
                    reason = summaryScreen
                        .travelReason
                        ?.id
                )
            SummarySubFlowId.MANUAL_CODE -> ManualCodeStep
            SummarySubFlowId.DISCOUNTS_TUTORIAL -> DiscountsTutorialStep
            SummarySubFlowId.VALIDATE_DISCOUNTS ->
                SummaryValidateDiscounts(user, summaryScreen)
            SummarySubFlowId.REDEEM_CODE -> RedeemCodeStep
            // isEditing stays false here. VerifyPhoneNumberStep builds this step with true when
            // the user goes back to change the number.
            SummarySubFlowId.PHONE_NUMBER -> PhoneNumberStep()
            SummarySubFlowId.BLUETOOTH -> BluetoothStep
            SummarySubFlowId.VERIFY_PHONE_NUMBER -> VerifyPhoneNumberStep
            SummarySubFlowId.ADDRESS -> AddressStep
            SummarySubFlowId.DATE_OF_BIRTH -> DateOfBirthStep(summaryScreen.dateOfBirth)
            SummarySubFlowId.BUNDLE_PICKER -> summaryScreen.bundleOptions?.let { DravoTix(it) }
            SummarySubFlowId.DEPARTURE ->
                summaryScreen.prireMex?.let {
                    PrireMexStep(
                        prireMex = it
                    )
                }
            // This throws when the summary has no secondaryEmail; see createMatchingEmailStep.
            SummarySubFlowId.SECONDARY_EMAIL -> createMatchingEmailStep(summaryScreen, user)
            SummarySubFlowId.SCAN_QR, null -> null
        }
    }

    /**
     * Compose step that hosts the driving-license screen in a Hilt view model. The view model is
     * built from this step's license and the ticketing flow component, and its navigation events
     * are forwarded to the navigator.
     */
    @Parcelize
    data class AddDrivingLicense(val drivingLicense: SummaryScreen.DrivingLicense) : ComposeStep {

        @Composable
        override fun Screen() {
            // The step must be composed under a LocalFragment provider, because the flow component
            // is resolved from that fragment. Without one, requireNotNull throws.
            val fragment = requireNotNull(LocalFragment.current)
            val component = ticketingFlowComponent(fragment)
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // The owner's default extras are extended with the creation callback, so Hilt gets
            // both. An owner without defaults starts from empty extras.
            val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The factory runs only when the owner has no stored DrivingLicenseViewModel yet.
            // Later recompositions reuse the stored instance built with the first license.
            val stepViewModel = viewModel<DrivingLicenseViewModel>(
                viewModelStoreOwner = owner,
                extras = defaultExtras.withCreationCallback<DrivingLicenseViewModel.Factory> { factory ->
                    factory.create(drivingLicense, component)
                }
            )
            val navigator = LocalNavigator.current
            DismissHandler({ !stepViewModel.canGoBack() }, null)
            // Back and swipe are gated separately: the handler with no kind follows canGoBack, and
            // the swipe handler follows canDismiss.
            DismissHandler({ !stepViewModel.canDismiss() }, DismissKind.swipe())
            // Collection restarts if the view model or the navigator changes, and it is cancelled
            // when this screen leaves composition.
            LaunchedEffect(stepViewModel, navigator) {
                stepViewModel.navigationEvents.collect { event -> navigator.navigate(event) }
            }
            DrivingLicenseScreen(viewModel = stepViewModel)
        }
    }

    /**
     * Authentication intro shown from the summary. It cannot be skipped, and its intro content is
     * fixed resources tied to the summary screen name passed as originScreen.
     */
    @Parcelize
    data class AuthenticationIntro(override val originScreen: String) : AuthenticationFlowStep {

        @Composable
        override fun Screen() {
            AuthenticationIntroScreen()
        }

        override fun canSkip(): Boolean = false

        override fun introContent(): IntroContent = IntroContent(
            headline = textOf(""),
            image = R.drawable.artwork_account_in_profile.asImage(),
            title = textOf(R.string.create_account_intro_summary_title),
            description = textOf(R.string.create_account_intro_summary_description)
        )
    }

    /**
     * The fragment is created with no arguments, so the birth date is carried only by this
     * parcelable step.
     */
    @Parcelize
    class DateOfBirthStep(val dateOfBirth: BirthDate?) : FragmentParcelable {

        override fun createFragment(): Fragment = BirthDateFragment()
    }

    /** The birthday step under the name its screen (ticketing/birthday/BirthdayStepFragment.kt) reads it by. */
    typealias PassengerDetailsStep = DateOfBirthStep

    /**
     * Counts as satisfied only when Bluetooth is both enabled and permitted. Either one alone is
     * not enough.
     */
    @Parcelize
    object BluetoothStep : PermissionStep(true, null, false), SummaryCheckStep {

        override fun isSatisfied(summaryViewModel: SummaryScreenViewModel): Boolean =
            summaryViewModel.deviceState.isBluetoothEnabled && summaryViewModel.deviceState.hasBluetoothPermission

        /**
         * The new fragment is passed through withFlowStep together with this step object.
         */
        override fun createFragment(): Fragment = withFlowStep(BluetoothFragment(), this)
    }

    /**
     * Email input step that always allows editing and continuing. verifyEmail decides whether a
     * verification step follows.
     */
    @Parcelize
    class EmailStep(override val email: Email, val verifyEmail: Boolean = false) : EmailInputStep {

        override fun canEdit(): Boolean = true

        override fun canContinue(): Boolean = true

        /**
         * Uses the email that was entered, not the constructor email, so verification runs on what
         * the user typed.
         */
        override fun nextStep(email: Email): FragmentParcelable? =
            if (verifyEmail) VerifyEmailStep(email) else null

        /**
         * The entry point is fetched from the application context, and its factory receives the
         * ticketing flow component of this fragment. The other email, phone and address steps
         * repeat the same pattern.
         */
        override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
            EntryPointAccessors
                .fromApplication<EmailEntryPoint>(fragment.requireContext().applicationContext)
                .dependenciesFactory()
                .create(component)
        }

        override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.email, "ticket")

        override fun createFragment(): Fragment = EmailInputFragment()
    }

    @Parcelize
    object AddressStep : AddressFlowStep {

        override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
            EntryPointAccessors
                .fromApplication<AddressEntryPoint>(fragment.requireContext().applicationContext)
                .dependenciesFactory()
                .create(component)
        }

        override fun screen(): TrackingScreen = TrackingScreen(Screens.address, "ticket")

        override fun continueLabel(): Text = Text.Resource(R.string.action_continue)

        override fun prefilledAddress(): UserAddress? = null
    }

    /**
     * Phone number entry that is neither optional nor skippable. verificationStep sends it to
     * VerifyPhoneNumberStep, which can return to a step built with isEditing true.
     */
    @Parcelize
    class PhoneNumberStep(override val isEditing: Boolean = false) : PhoneNumberFlowStep {

        override fun isOptional(): Boolean = false

        override fun showsSkip(): Boolean = false

        override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
            EntryPointAccessors
                .fromApplication<PhoneEntryPoint>(fragment.requireContext().applicationContext)
                .dependenciesFactory()
                .create(component)
        }

        override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.phoneNumber, "ticket")

        override fun createFragment(): Fragment = PhoneNumberFragment()

        override fun verificationStep(): PhoneVerificationFlowStep = VerifyPhoneNumberStep
    }

    @Parcelize
    object VerifyPhoneNumberStep : PhoneVerificationFlowStep {

        override fun phoneNumberStep(): PhoneNumberFlowStep = PhoneNumberStep(true)

        override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
            EntryPointAccessors
                .fromApplication<PhoneEntryPoint>(fragment.requireContext().applicationContext)
                .dependenciesFactory()
                .create(component)
        }

        override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.verifyPhoneNumber, "ticket")

        override fun createFragment(): Fragment = OtpFragment()

        /**
         * Each call builds a new PhoneVerifiedStep instance.
         */
        override fun nextStep(): PhoneVerifiedFlowStep = PhoneVerifiedStep()
    }

    @Parcelize
    object GpsStep : SummaryCheckStep {

        override fun isSatisfied(summaryViewModel: SummaryScreenViewModel): Boolean =
            summaryViewModel.deviceState.isLocationEnabled && summaryViewModel.deviceState.hasLocationPermission

        override fun createFragment(): Fragment = GpsFragment()
    }

    @Parcelize
    object ManualCodeStep : EmailCodeStep {

        override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
            EntryPointAccessors
                .fromApplication<EmailEntryPoint>(fragment.requireContext().applicationContext)
                .dependenciesFactory()
                .create(component)
        }

        override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.manualCode, "ticket")

        override fun createFragment(): Fragment = EmailCodeFragment()
    }

    @Parcelize
    object RedeemCodeStep : RedeemCodeFlowStep {

        @Composable
        override fun Screen() {
            val fragment = requireNotNull(LocalFragment.current)
            val component = ticketingFlowComponent(fragment)
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val stepViewModel = viewModel<RedeemCodeViewModel>(
                viewModelStoreOwner = owner,
                extras = defaultExtras.withCreationCallback<RedeemCodeViewModel.Factory> { factory ->
                    factory.create(component, ProducerLocator)
                }
            )
            val navigator = LocalNavigator.current
            DismissHandler({ !stepViewModel.canGoBack() }, null)
            DismissHandler({ !stepViewModel.canDismiss() }, DismissKind.swipe())
            LaunchedEffect(stepViewModel, navigator) {
                stepViewModel.navigationEvents.collect { event -> navigator.navigate(event) }
            }
            RedeemCodeScreen(stepViewModel)
        }

        override fun presetCode(): String? = null

        override fun screen(): TrackingScreen = TrackingScreen(Screens.redeemCode, "ticket")

        /**
         * This tag must equal the string that ProducerLocator filters on; if only one of them
         * changes, locate falls through to the activity.
         */
        override fun tag(): String = "RedeemCodeInSummary"

        @Parcelize
        object ProducerLocator : FlowStepProvider.Locator {

            // Looks for the tagged host among the parent fragments, then falls back to the activity
            override fun locate(fragment: Fragment): FlowStepProvider {
                // Walks from the fragment up through its parents, keeping hosts that are StepHost
                // with the matching tag and also FlowStepProvider. For example, with fragment →
                // parent → grandparent, the first qualifying one is used; if none qualifies, the
                // activity is tried.
                val producer = generateSequence(fragment) { it.parentFragment }
                    .filterIsInstance<StepHost>()
                    .filter { it.stepTag == "RedeemCodeInSummary" }
                    .filterIsInstance<FlowStepProvider>()
                    .firstOrNull()
                    ?: fragment.activity as? FlowStepProvider
                // An activity that is not a FlowStepProvider leaves producer null, and
                // requireNotNull then throws IllegalArgumentException.
                return requireNotNull(producer) { "RedeemCode step producer should not be null" }
            }
        }
    }

    @Parcelize
    class PrireMexStep(override val prireMex: PrireMex) : PrireMexFlowStep {

        @Composable
        override fun Screen() {
            val fragment = requireNotNull(LocalFragment.current)
            val component = ticketingFlowComponent(fragment)
            // The host view model comes from the default owner, and its selectionViewModelFactory
            // builds the selection view model.
            val hostViewModel = viewModel<PrireMexHostViewModel>()
            val dependencies = EntryPointAccessors
                .fromApplication<PrireMexEntryPoint>(fragment.requireContext())
                .dependenciesFactory()
                .create(component)
            // The initializer runs only when no selection view model is stored yet. The
            // dependencies built above on each recomposition are used only at that first creation.
            val selectionViewModel = viewModel {
                hostViewModel.selectionViewModelFactory.create(dependencies)
            }
            PrireMexScreen(selectionViewModel)
        }

        override fun emptyMessage(): Message =
            Message(textOf(R.string.train_connection_notification_no_trains), MessageType.NEUTRAL)

        override fun screen(): TrackingScreen = TrackingScreen.none()

        override fun continueLabel(): Text = textOf(R.string.action_continue)
    }

    @Parcelize
    class PhoneVerifiedStep : PhoneVerifiedFlowStep {

        override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.phoneVerified, "ticket")

        override fun createFragment(): Fragment = VerificationFragment()
    }

    @Parcelize
    class TravelReasonStep(val reason: String?) : FragmentParcelable {

        override fun createFragment(): Fragment = TravelReasonFragment()
    }

    @Parcelize
    class TutorialPagesStep(override val pages: List<TutorialPage>) : TutorialFlowStep {

        /**
         * The ticketing flow component itself is returned as the tutorial dependencies, with no
         * entry point in between.
         */
        override fun createDependencies(fragment: Fragment): TutorialDependencies = ticketingFlowComponent(fragment)
    }

    @Parcelize
    class VerifyEmailStep(override val email: Email) : VerifyEmailFlowStep {

        override fun canChangeEmail(): Boolean = false

        override fun prefilledUser(): User? = null

        override fun codeStep(code: String?): EmailCodeStep = ManualCodeStep

        override fun header(): Text.Resource = Text.Resource(R.string.ticketing_flow_edit_email_email_header)

        override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
            EntryPointAccessors
                .fromApplication<EmailEntryPoint>(fragment.requireContext().applicationContext)
                .dependenciesFactory()
                .create(component)
        }

        override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.verifyEmail, "ticket")

        override fun createFragment(): Fragment = VerifyEmailFragment()

        /**
         * Returns a plain input step with verifyEmail false, so entering the secondary address
         * does not start another verification.
         */
        override fun secondaryEmailStep(email: Email, user: User?): EmailInputStep = EmailStep(email)
    }

    @Parcelize
    class VerifySecondaryEmailStep(
        override val email: Email,
        val secondaryEmail: SecondaryEmail
    ) : VerifyEmailFlowStep {

        override fun canChangeEmail(): Boolean = false

        override fun prefilledUser(): User? = null

        override fun codeStep(code: String?): EmailCodeStep = ManualCodeStep

        override fun header(): Text.Resource = Text.Resource(R.string.ticketing_flow_edit_email_email_header)

        override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
            EntryPointAccessors
                .fromApplication<EmailEntryPoint>(fragment.requireContext().applicationContext)
                .dependenciesFactory()
                .create(component)
        }

        override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.verifyEmail, "ticket")

        override fun createFragment(): Fragment = VerifyEmailFragment()

        override fun secondaryEmailStep(email: Email, user: User?): EmailInputStep =
            EditSecondaryEmail(
                email.value ?: "",
                (user?.emails ?: emptySet()) + (email.value ?: ""),
                secondaryEmail
            )
    }

}
