package ticketing2

import app.device.EventFlowSource
import app.ticketing4.HiltTicketingFragment
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts

/**
 * The base of a ticketing flow step's sheet ([TicketingStepFragment]): the flow's Hilt fragment whose route is its
 * [getBackStackPolicy], injected through [StepFragmentInjector].
 */
abstract class BaseStepFragment : HiltTicketingFragment() {

    /** Where back leaves the step. */
    abstract fun getBackStackPolicy(): EventFlowSource?

    override val currentRoute: EventFlowSource?
        get() = getBackStackPolicy()

    override fun injectIfNeeded() {
        // Injects only once, even when both onAttach overloads run.
        if (injected) return
        injected = true
        (UnsafeCasts.unsafeCast<GeneratedComponentManager<*>>(this).generatedComponent() as StepFragmentInjector)
            .injectStepFragment(UnsafeCasts.unsafeCast(this))
    }
}

/** Fills the injectable fields of a [TicketingStepFragment]. */
interface StepFragmentInjector {
    fun injectStepFragment(ticketingStepFragment: TicketingStepFragment)
}
