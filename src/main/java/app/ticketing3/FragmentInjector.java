/*
 * Component interface through which ComponentFragment.injectIfNeeded injects a ticketing step
 * fragment.
 */
package app.ticketing3;

public interface FragmentInjector {
    void inject(TicketingStepFragment ticketingStepFragment);
}
