package app.deeplink;

import Ch.L_2;

import android.content.Intent;

/**
 * Entry points for turning intents and URLs into navigation.
 */
public interface DeeplinkHandler {
    public abstract L_2 getDispatcher();

    public abstract void handleIntent(Intent intent);

    public abstract boolean isSupported(String url);

    public abstract void navigate(DeeplinkResult result);
}
