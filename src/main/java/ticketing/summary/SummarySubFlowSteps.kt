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
import app.flow7.EmailCodeFragment
import email.EmailCodeStep
import email.EmailEntryPoint
import email.EmailInputFragment
import email.EmailInputStep
import email.VerifyEmailFlowStep
import email.VerifyEmailFragment
import app.model.Email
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

    fun createMatchingEmailStep(summaryScreen: SummaryScreen, user: User?): FragmentParcelable? {
        // A null user gives null available emails, which means no match and the plain edit step is
        // returned.
        val availableEmails = user?.emails
        // Throws IllegalArgumentException when the screen has no secondary email; SECONDARY_EMAIL
        // must only be requested when one is present.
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
                    // The matched address is passed input-only with an empty label, so the step
                    // moves straight on rather than asking for input.
                    step.nextStep(Email(value = matchedEmail, isInputOnly = true, label = textOf("")))
                } else {
                    step
                }
            }
    }

    fun createStep(
        summaryScreen: SummaryScreen,
        user: User?,
        subFlowId: SummarySubFlowId?
    ): FragmentParcelable? {
        return when (subFlowId) {
            SummarySubFlowId.SECONDARY_EMAIL -> createMatchingEmailStep(summaryScreen, user)
            else -> null
        }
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
