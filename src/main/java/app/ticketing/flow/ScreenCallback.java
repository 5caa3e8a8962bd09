/*
 * Called once from injectIfNeeded with the fragment that is to be injected.
 */
package app.ticketing.flow;

public interface ScreenCallback {
  void onResult(TicketingFlowFragment f);
}
