/*
 * Deeplink handling contract: a boolean state stream, intent intake, URL support checks and
 * navigation to results.
 */
package app.deeplink;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Intent;

public interface DeeplinkHandler {
    public abstract StateFlow<Boolean> getDispatcher();

    public abstract void handleIntent(Intent intent);

    public abstract boolean isSupported(String url);

    public abstract void navigate(DeeplinkResult result);
}
