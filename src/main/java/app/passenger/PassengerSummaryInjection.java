/*
 * Writes a PassengersSummaryPresenter factory directly into the TicketingFlowFragment's
 * viewModelFactory field.
 */
package app.passenger;

import passengers.TicketingFlowFragment;

public abstract class PassengerSummaryInjection {
  public static void setPresenterFactory(TicketingFlowFragment ticketingFlowFragment, PassengersSummaryPresenter.Factory presenterFactory) {
    ticketingFlowFragment.viewModelFactory = presenterFactory;
  }
}
