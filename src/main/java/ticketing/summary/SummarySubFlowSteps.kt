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
import app.user.model.User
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
import app.ticketing.gps.GpsFragment
import intro.IntroContent
import model.BirthDate
import app.ticketing.screens.SecondaryEmail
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
import app.pushnotifications.EditSecondaryEmail
import app.pushnotifications.PushNotificationsStep
import app.pushnotifications.SelectPaymentOption
import app.pushnotifications.UpgradeOptions
import app.ticketing.Text
import text.asImage
import text.textOf
import app.tracking.Screens
import tracking.TrackingScreen
import travelreason.TravelReasonFragment
import tutorial.TutorialDependencies
import tutorial.TutorialFlowStep
import at.mobility.core.action.TutorialPage
import app.user.model.UserAddress
import app.pushnotifications.SummarySubFlowId

/**
 * The steps of [SummarySubFlowFactory] whose contracts, screens or dependency entry points no file of the tree
 * holds (moved here from SummarySubFlowFactory.kt unchanged; this file stays out of the build, see left-out.txt).
 */
object SummarySubFlowSteps {

    fun createStep(
        summaryScreen: SummaryScreen,
        user: User?,
        subFlowId: SummarySubFlowId?
    ): FragmentParcelable? {
        return when (subFlowId) {
            SummarySubFlowId.DEPARTURE ->
                PrireMexStep(
                    prireMex = summaryScreen.prireMex!!
                )
            else -> null
        }
    }

    @Parcelize
    class PrireMexStep(override val prireMex: PrireMex) : PrireMexFlowStep {

        @Composable
        override fun Screen() {
            val fragment = requireNotNull(LocalFragment.current)
            val component = ticketingFlowComponent(fragment)
            // The host view model is scoped to the current owner and supplies the factory; the
            // selection view model is created once per owner, so the dependencies built afterward
            // are only used on first creation.
            val hostViewModel = viewModel<PrireMexHostViewModel>()
            val dependencies = EntryPointAccessors
                .fromApplication<PrireMexEntryPoint>(fragment.requireContext())
                .dependenciesFactory()
                .create(component)
            // The initializer runs only when no view model exists yet for this owner and type.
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
}
