package ticketing.birthday

import app.device.EventFlowSource
import app.ticketing4.HiltTicketingFragment
import at.mobility.ticketing_flow.TicketingFlowFragmentKt
import at.mobility.ticketing_flow.TicketingFlowPresenter
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts

/**
 * The base of the summary's birthday step ([BirthdayStepFragment]): the ticketing flow's Hilt sheet fragment whose
 * route is its [fragmentTransition], injected through [BirthdayStepInjector].
 */
abstract class SelectionOption : HiltTicketingFragment() {

    /** Where back leaves the step. */
    abstract val fragmentTransition: EventFlowSource

    override val currentRoute: EventFlowSource?
        get() = fragmentTransition

    /** The view model of the ticketing flow that shows this step. */
    fun getTicketingFlowViewModel(): TicketingFlowPresenter = TicketingFlowFragmentKt.getTicketingFlowViewModel(this)

    override fun injectIfNeeded() {
        // Injects only once, even when both onAttach overloads run.
        if (injected) return
        injected = true
        (UnsafeCasts.unsafeCast<GeneratedComponentManager<*>>(this).generatedComponent() as BirthdayStepInjector)
            .injectBirthdayStep(UnsafeCasts.unsafeCast(this))
    }
}

/** Fills the injectable fields of a [BirthdayStepFragment]. */
interface BirthdayStepInjector {
    fun injectBirthdayStep(fragment: BirthdayStepFragment)
}
