package phone

import androidx.fragment.app.Fragment
import app.fragment.FragmentParcelable
import app.otp.PhoneActivityComponent
import app.otp.PhoneEntryPresenter
import app.otp.PhoneRepository
import app.otp.PhoneRootComponent
import app.otp.PhoneScreenProvider
import app.otp.PhoneStep
import app.tracking.TrackingData
import at.mobility.ticketing_flow.TicketingFlowPresenter
import dagger.hilt.android.EntryPointAccessors
import tracking.TrackingScreen

// The phone steps' contracts, as the summary's steps (ticketing/summary/SummarySubFlowFactory.kt) implement them.

/**
 * A step asking for the user's phone number; its verification step follows. The number's screen
 * ([PhoneNumberFragment]) reads it as the phone flow's [PhoneActivityComponent]: its phone flow is the verification step.
 */
interface PhoneNumberFlowStep : FragmentParcelable, PhoneActivityComponent {
    val isEditing: Boolean

    override fun isOptional(): Boolean

    override fun getPhoneFlow(): PhoneRootComponent = verificationStep()

    /** The number is verified before the step ends (not one that only asks for the number). */
    override fun isPhoneFlowActive(): Boolean = false

    override fun getScreen(): TrackingData = trackingScreen().trackingData

    override fun getPhoneRepository(parent: Fragment): PhoneRepository = phoneRepository(parent)

    /** Only an optional step takes an empty number. */
    override fun isEditable(): Boolean = isOptional()

    fun showsSkip(): Boolean

    fun createDependencies(fragment: Fragment): PhoneDependencies

    fun trackingScreen(): TrackingScreen

    fun verificationStep(): PhoneVerificationFlowStep
}

/**
 * A step asking for the code the SMS sent; back goes to the number, its next step says it is verified. The code's
 * screen (app.otp.OtpFragment) reads it as the phone flow's [PhoneRootComponent].
 */
interface PhoneVerificationFlowStep : FragmentParcelable, PhoneRootComponent {
    fun phoneNumberStep(): PhoneNumberFlowStep

    override fun getParentComponent(): PhoneActivityComponent = phoneNumberStep()

    override fun getScreen(): TrackingData = trackingScreen().trackingData

    override fun getStep(): PhoneStep = nextStep()

    override fun getPhoneRepository(fragment: Fragment): PhoneRepository = phoneRepository(fragment)

    fun createDependencies(fragment: Fragment): PhoneDependencies

    fun trackingScreen(): TrackingScreen

    fun nextStep(): PhoneVerifiedFlowStep
}

/** The step that says the phone number is verified (app.otp.VerificationFragment reads it as a [PhoneStep]). */
interface PhoneVerifiedFlowStep : FragmentParcelable, PhoneStep {
    fun trackingScreen(): TrackingScreen

    override fun getScreen(): TrackingData = trackingScreen().trackingData
}

/** The phone number step's fragment (SummarySubFlowFactory.PhoneNumberStep): the phone flow's number screen. */
typealias PhoneNumberFragment = app.otp.AgreementFragment

/**
 * What the phone steps save the number and check the SMS code through: the application's phone presenter, as the
 * settings' phone flow (app.settings.flows.PhoneNumberFlow) takes it.
 */
private fun phoneRepository(fragment: Fragment): PhoneRepository = PhoneEntryPresenter.Defaults.create(
    EntryPointAccessors.fromApplication(fragment.requireContext().applicationContext, PhoneScreenProvider::class.java).presenter,
    null, 1, null,
)

/** What a phone step runs with, made for the flow's container. */
interface PhoneDependencies {
    fun interface Factory {
        fun create(component: TicketingFlowPresenter): PhoneDependencies
    }
}

/** The application's entry point to the phone steps' dependencies. */
interface PhoneEntryPoint {
    fun dependenciesFactory(): PhoneDependencies.Factory
}
