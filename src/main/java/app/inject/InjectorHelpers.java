/*
 * Static setters, each assigning one dependency to a HelpFragment field (deeplinkHandler,
 * doorScannerLocator, viewModelFactory) exactly as given, with no null check.
 */
package app.inject;

import app.doorscanner.DoorScannerLocator;
import app.deeplink.DeeplinkHandler;

public abstract class InjectorHelpers {
    public static void injectStateStore(HelpFragment helpFragment, DeeplinkHandler deeplinkHandler) {
        helpFragment.deeplinkHandler = deeplinkHandler;
    }

    public static void injectEventBus(HelpFragment helpFragment, DoorScannerLocator doorScannerLocator) {
        helpFragment.doorScannerLocator = doorScannerLocator;
    }

    public static void injectNavigator(HelpFragment helpFragment, HelpViewModel.Factory factory) {
        helpFragment.viewModelFactory = factory;
    }
}
