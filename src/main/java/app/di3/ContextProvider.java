/*
 * Dagger factory that asks the network module for a deeplink handler for the context, and throws
 * if it is null.
 */
package app.di3;

import android.content.Context;

import app.deeplink.DeeplinkHandler;

public abstract class ContextProvider implements dagger.internal.Factory {
    public static DeeplinkHandler createFromContext(NetworkModule networkModule, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideDeepLinkHandler(context));
    }
}
