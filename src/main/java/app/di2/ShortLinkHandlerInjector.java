/*
 * A contract for injecting dependencies into a ShortLinkHandlerActivity instance.
 */
package app.di2;

import at.mobility.imobility.ShortLinkHandlerActivity;

public interface ShortLinkHandlerInjector {
    void injectShortLinkHandler(ShortLinkHandlerActivity shortLinkHandlerActivity);
}
