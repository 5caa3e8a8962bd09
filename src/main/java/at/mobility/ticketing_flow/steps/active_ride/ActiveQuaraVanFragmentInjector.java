/*
 * Static setters that write a deeplink handler and an ActiveRideViewModel factory into
 * ActiveQuaraVanFragment's fields, one field each.
 */
package at.mobility.ticketing_flow.steps.active_ride;

import app.deeplink.DeeplinkHandler;

public abstract class ActiveQuaraVanFragmentInjector {
    public static void injectPrimaryDependency(ActiveQuaraVanFragment fragment, DeeplinkHandler deeplinkHandler) {
        fragment.deeplinkHandler = deeplinkHandler;
    }

    public static void injectViewModelFactory(ActiveQuaraVanFragment fragment, ActiveRideViewModel.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
