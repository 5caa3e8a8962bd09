/*
 * A static helper that writes an injected DeeplinkHandler into the deeplinkResolver field of a
 * DeeplinkHandlerActivity.
 */
package app.di2;

import app.deeplink.DeeplinkHandler;

import at.mobility.imobility.DeeplinkHandlerActivity;

public abstract class DeeplinkHandlerSetters {
    public static void setDeeplinkResolver(DeeplinkHandlerActivity deeplinkHandlerActivity, DeeplinkHandler deeplinkHandler) {
        deeplinkHandlerActivity.deeplinkResolver = deeplinkHandler;
    }
}
