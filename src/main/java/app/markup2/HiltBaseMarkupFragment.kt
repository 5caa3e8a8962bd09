package app.markup2

import app.device.EventFlowSource
import app.flow5.BaseScreenViewModel
import app.flow5.FooterSheetFragment
import partner.PartnerActionExecutor

/**
 * The base of a flow step that shows a markup page: the step's footer sheet, the intents its view
 * model reads coming from [event], and the executor that runs the page's partner actions.
 */
abstract class HiltBaseMarkupFragment<I : EventFlowSource, M : BaseScreenViewModel> : FooterSheetFragment<I, M>() {
    abstract fun event(): I

    override val currentRoute: EventFlowSource? get() = event()

    fun partnerActionExecutor(): PartnerActionExecutor = partnerActionExecutor

    /** Hilt's injection of the markup step: the fragment component fills the step's members once, on attach. */
    override fun injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as MarkupInjector)
                .injectTicketFlowFragment(this as TicketFlowFragment)
        }
    }
}

/** Fills the injectable fields of the markup step (the fragment component, app.di2.AppComponent, lists it). */
interface MarkupInjector {
    fun injectTicketFlowFragment(fragment: TicketFlowFragment)
}
