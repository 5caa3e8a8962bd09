/*
 * Component entry point that performs member injection on a TicketingFlowFragment.
 */
package app.passenger;

import passengers.TicketingFlowFragment;

public interface PassengerSummaryInjector {
  void inject(TicketingFlowFragment fragment);
}
