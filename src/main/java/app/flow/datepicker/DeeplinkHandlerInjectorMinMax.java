/*
 * Static helper storing an injected DeeplinkHandler into a FlowMinMaxDateFragment.
 */
package app.flow.datepicker;

import app.deeplink.DeeplinkHandler;

public abstract class  DeeplinkHandlerInjectorMinMax {

    public static void injectDeeplinkHandler(FlowMinMaxDateFragment instance, DeeplinkHandler p1) {
        instance.deeplinkHandler = p1;
    }

}
