/*
 * A contract for injecting dependencies into a DeeplinkHandlerActivity instance.
 */
package app.di2;

import at.mobility.imobility.DeeplinkHandlerActivity;

public interface DeeplinkHandlerInjector {
    void injectDeeplinkHandler(DeeplinkHandlerActivity deeplinkHandlerActivity);
}
