/*
 * Static setters that write directly into the fragment's fields with no null check; a repeated
 * call replaces the earlier value.
 */
package app.pending;

import app.deeplink.DeeplinkHandler;

/**
 * Sets the injected dependencies of a {@link PendingFlowFragment}.
 */
abstract public class FragmentInjectionHelper {

    public static void setFirstDependency(PendingFlowFragment flowFragment, DeeplinkHandler deeplinkHandler) {
        flowFragment.deeplinkHandler = deeplinkHandler;
    }

    public static void setSecondDependency(PendingFlowFragment flowFragment, TicketingChatbotViewModel.ChatbotViewModelFactory pendingViewModelFactory) {
        flowFragment.pendingViewModelFactory = pendingViewModelFactory;
    }
}
