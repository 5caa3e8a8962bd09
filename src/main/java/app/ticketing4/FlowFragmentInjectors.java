/*
 * Static helper that assigns the injected SelectPaymentViewModel factory to the fragment's field,
 * unchecked.
 */
package app.ticketing4;

public abstract class FlowFragmentInjectors {
    public static void injectViewModelFactory(TicketingFlowFragment ticketingFlowFragment, SelectPaymentViewModel.Factory factory) {
        ticketingFlowFragment.viewModelFactory = factory;
    }
}
