/*
 * Callback interface that hands the ticketing flow container activity to an implementation through
 * bind.
 */
package ticketing.flow.ui;

import at.mobility.ticketing_flow.TicketingFlowContainerActivity;

public interface TicketingFlowContainerHook {
    void bind(TicketingFlowContainerActivity activity);
}
