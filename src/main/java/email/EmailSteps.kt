package email

import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import app.flow7.AppComponent
import app.flow7.ContainerScreen
import app.flow7.ItemSource
import app.flow7.NavigationHost
import app.flow7.ScreenComponent
import app.flow7.ScreenFactory
import app.fragment.FragmentParcelable
import at.mobility.ticketing_flow.ticketingFlowComponent
import ticketing.summary.SummaryEmailEditor
import app.tracking.TrackingData
import app.model.Email
import app.ticketing.Text
import app.user.model.User
import at.mobility.ticketing_flow.TicketingFlowPresenter
import tracking.TrackingScreen

// The e-mail steps' contracts, as the summary's steps (ticketing/summary/SummarySubFlowFactory.kt) implement them.

/** The e-mail input's fragment: the tree's e-mail step ([app.flow7.EmailInputStep]'s). */
typealias EmailInputFragment = app.flow7.SaveStepFragment

/** The e-mail verification's fragment: the tree's ([app.flow7.EmailVerificationController]'s). */
typealias VerifyEmailFragment = app.flow7.EmailStepFragment

/**
 * A step asking for an e-mail address: the one it starts with, whether it may be changed, the step after it. It is
 * the tree's e-mail input's step ([ContainerScreen]): the address is required, asked without the password, and saved
 * as the summary's e-mail into the flow.
 */
interface EmailInputStep : ContainerScreen {
    val email: Email

    fun canEdit(): Boolean

    fun canContinue(): Boolean

    fun nextStep(email: Email): FragmentParcelable?

    fun createDependencies(fragment: Fragment): EmailDependencies

    fun trackingScreen(): TrackingScreen

    override fun getLocationState(): Email = email

    override fun isTicketingEnabled(): Boolean = true

    override fun isLoading(): Boolean = false

    override fun createProvider(email: Email): FragmentParcelable? = nextStep(email)

    /** The address entered is the summary's e-mail, saved into the flow ([SummaryEmailEditor]). */
    override fun createDelegate(fragment: Fragment): ItemSource = SummaryEmailEditor(ticketingFlowComponent(fragment), profileEditor(fragment))

    override fun getNavigator(): TrackingData = trackingScreen().trackingData
}

/**
 * A step asking for the code an e-mail sent: the tree's code entry's step ([ScreenComponent]), which checks the code
 * as the settings' code entry does.
 */
interface EmailCodeStep : ScreenComponent {
    fun createDependencies(fragment: Fragment): EmailDependencies

    fun trackingScreen(): TrackingScreen

    override fun createItemSource(fragment: Fragment): ItemSource = profileEditor(fragment)

    override fun getNavigator(): TrackingData = trackingScreen().trackingData
}

/** The user's profile's editor, as the settings' e-mail steps save and check with it. */
private fun profileEditor(fragment: Fragment): ItemSource =
    ScreenFactory.ScreenFactoryDefaults.createScreenWithDefaults(
        EntryPointAccessors.fromApplication(fragment.requireContext().applicationContext, NavigationHost::class.java).navigation, null, 1, null)

/**
 * A step verifying an e-mail address: its code step and, where another address is needed, its input step. The
 * verification's screen ([VerifyEmailFragment]) reads it as the tree's e-mail verification step ([AppComponent], as
 * the settings' app.settings.flows.VerifyEmailFlow is one): the address, its code sent at once, the header, the user,
 * the code step, the profile's editor, the tracking and the input step.
 */
interface VerifyEmailFlowStep : FragmentParcelable, AppComponent {
    val email: Email

    override fun getSession(): Email = email

    override fun isLocationEnabled(): Boolean = true

    override fun getActions(): Text = header()

    override fun getLocationListener(): User? = prefilledUser()

    override fun createScreenComponent(id: String?): ScreenComponent = codeStep(id)

    override fun createItemSource(fragment: Fragment): ItemSource = profileEditor(fragment)

    override fun getNavigator(): TrackingData = trackingScreen().trackingData

    override fun createContainer(email: Email, user: User?): ContainerScreen = secondaryEmailStep(email, user)

    fun canChangeEmail(): Boolean

    fun prefilledUser(): User?

    fun codeStep(code: String?): EmailCodeStep

    fun header(): Text.Resource

    fun createDependencies(fragment: Fragment): EmailDependencies

    fun trackingScreen(): TrackingScreen

    fun secondaryEmailStep(email: Email, user: User?): EmailInputStep
}

/** What an e-mail step runs with, made for the flow's container. */
interface EmailDependencies {
    fun interface Factory {
        fun create(component: TicketingFlowPresenter): EmailDependencies
    }
}

/** The application's entry point to the e-mail steps' dependencies. */
interface EmailEntryPoint {
    fun dependenciesFactory(): EmailDependencies.Factory
}
