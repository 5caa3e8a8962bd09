/*
 * Static helper storing an injected DeeplinkHandler into a FlowDateRangeFragment.
 */
package app.flow.datepicker;

import app.deeplink.DeeplinkHandler;

public abstract class  DeeplinkHandlerInjector {

    public static void injectDeeplinkHandler(FlowDateRangeFragment instance, DeeplinkHandler p1) {
        instance.deeplinkHandler = p1;
    }

}
