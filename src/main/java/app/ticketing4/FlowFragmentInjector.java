/*
 * Injection entry point, cast from the generated component, that fills a TicketingFlowFragment's
 * members.
 */
package app.ticketing4;

public interface FlowFragmentInjector {
    void injectFlowFragment(TicketingFlowFragment ticketingFlowFragment);
}
