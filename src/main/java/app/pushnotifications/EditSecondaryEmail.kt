package app.pushnotifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fragment.FragmentParcelable
import app.model.Email
import app.quicklinks3.navigate
import app.steps.ComposeStepHost
import app.ticketing.email.BaseScreen
import app.ticketing.email.SecondaryEmailScreenKt
import app.ticketing.screens.SecondaryEmail
import app.tracking.Screens
import at.mobility.ticketing_flow.ticketingFlowComponent
import dagger.hilt.android.EntryPointAccessors
import email.EmailEntryPoint
import email.EmailInputStep
import kotlinx.parcelize.Parcelize
import stepui.ComposeStep
import stepui.LocalFragment
import stepui.LocalNavigator
import ticketing.summary.SummarySubFlowFactory
import ticketing.summary.navigationEvents
import tracking.TrackingScreen

/**
 * The summary's secondary e-mail step (SummarySubFlowFactory's SECONDARY_EMAIL): the address the ticket goes to, one
 * the summary's [selectedEmail] accepts, typed in [SecondaryEmailScreenKt.SecondaryEmailScreen] (over its view model
 * [BaseScreen]), starting with [address]; [availableEmails] are the user's own. As the summary's e-mail step, it is an
 * [EmailInputStep]: the address is saved into the flow as the summary's e-mail, then verified with its mailed code.
 */
@Parcelize
data class EditSecondaryEmail(
    val address: String = "",
    val availableEmails: Set<String>?,
    val selectedEmail: SecondaryEmail,
) : ComposeStep, EmailInputStep {

    override val email: Email
        get() = Email(address, true, null, null)

    @Composable
    override fun Screen() {
        val fragment = requireNotNull(LocalFragment.current)
        val stepViewModel = viewModel { BaseScreen(this@EditSecondaryEmail, createDelegate(fragment)) }
        val navigator = LocalNavigator.current
        LaunchedEffect(stepViewModel, navigator) {
            stepViewModel.navigationEvents.collect { event -> navigator.navigate(event) }
        }
        SecondaryEmailScreenKt.SecondaryEmailScreen(stepViewModel, null, currentComposer, 0, 2)
    }

    override fun getFragment(): Fragment = ComposeStepHost.ComposeStepHostDefaults.createFragment(this)

    override fun createFragment(): Fragment = getFragment()

    override fun canEdit(): Boolean = true

    override fun canContinue(): Boolean = true

    /** Once saved, the address is verified: its code mailed, entered and confirmed. */
    override fun nextStep(email: Email): FragmentParcelable? = SummarySubFlowFactory.VerifySecondaryEmailStep(email, selectedEmail)

    override fun createDependencies(fragment: Fragment) = ticketingFlowComponent(fragment).let { component ->
        EntryPointAccessors
            .fromApplication<EmailEntryPoint>(fragment.requireContext().applicationContext)
            .dependenciesFactory()
            .create(component)
    }

    override fun trackingScreen(): TrackingScreen = TrackingScreen(Screens.FLOW_SUMMARY_SECONDARY_EMAIL, "ticket")
}
