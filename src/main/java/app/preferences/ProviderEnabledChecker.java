/*
 * Reports a provider as enabled only when its name is absent from the seen-providers set in
 * AppPreferences; a provider listed there yields false.
 */
package app.preferences;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public class ProviderEnabledChecker {
    public final AppPreferences localStorage;

    public ProviderEnabledChecker(AppPreferences localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.localStorage = localStorage;
    }

    public final boolean isProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return !this.localStorage.getSeenProviders().contains(provider);
    }
}
