/*
 * Static setters that store a DeeplinkHandler and a view-model factory into an
 * ActiveRideFragment's fields, so an injector can fill them from outside.
 */
package activeride;

import app.deeplink.DeeplinkHandler;

public abstract class ActiveRideFieldInjector {

    public static void injectListener(ActiveRideFragment rfragment, DeeplinkHandler deeplinkHandler) {
        rfragment.deeplinkHandler = deeplinkHandler;
    }

    public static void injectFactory(ActiveRideFragment rfragment, ActiveRideViewModel.ActiveRideFactory viewModelFactory) {
        rfragment.viewModelFactory = viewModelFactory;
    }
}
