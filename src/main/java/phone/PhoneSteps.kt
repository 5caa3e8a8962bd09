package phone

import androidx.fragment.app.Fragment
import app.fragment.FragmentParcelable
import at.mobility.ticketing_flow.TicketingFlowPresenter
import tracking.TrackingScreen

// The phone steps' contracts, as the summary's steps (ticketing/summary/SummarySubFlowFactory.kt) implement them.

/** A step asking for the user's phone number; its verification step follows. */
interface PhoneNumberFlowStep : FragmentParcelable {
    val isEditing: Boolean

    fun isOptional(): Boolean

    fun showsSkip(): Boolean

    fun createDependencies(fragment: Fragment): PhoneDependencies

    fun trackingScreen(): TrackingScreen

    fun verificationStep(): PhoneVerificationFlowStep
}

/** A step asking for the code the SMS sent; back goes to the number, its next step says it is verified. */
interface PhoneVerificationFlowStep : FragmentParcelable {
    fun phoneNumberStep(): PhoneNumberFlowStep

    fun createDependencies(fragment: Fragment): PhoneDependencies

    fun trackingScreen(): TrackingScreen

    fun nextStep(): PhoneVerifiedFlowStep
}

/** The step that says the phone number is verified. */
interface PhoneVerifiedFlowStep : FragmentParcelable {
    fun trackingScreen(): TrackingScreen
}

/** The phone number step's fragment (SummarySubFlowFactory.PhoneNumberStep); nothing else of it is called. */
class PhoneNumberFragment : Fragment()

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
