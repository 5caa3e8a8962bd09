/*
 * Static field injectors for NearbyFilterFragment. Each one assigns its single argument to one
 * public field and does nothing else, so they can run in any order.
 */
package app.filter.details;

import app.preferences.ProviderEnabledChecker;

import app.prefs.AppPreferences;

import app.tracking.Analytics;

public abstract class FilterDetailsInjector {
    /**
     * Sets the analytics field, not a sheet state; each injector writes the field named in its
     * body.
     */
    public static void injectSheetState(NearbyFilterFragment nearbyFilterFragment, Analytics analytics) {
        nearbyFilterFragment.analytics = analytics;
    }

    public static void injectMapSheetPresenter(NearbyFilterFragment nearbyFilterFragment, ProviderEnabledChecker providerEnabledChecker) {
        nearbyFilterFragment.checkIfNew = providerEnabledChecker;
    }

    public static void injectTabPresenter(NearbyFilterFragment nearbyFilterFragment, NearbyViewModel.Factory factory) {
        nearbyFilterFragment.factory = factory;
    }

    public static void injectSearchFilter(NearbyFilterFragment nearbyFilterFragment, AppPreferences appPreferences) {
        nearbyFilterFragment.keyValueDao = appPreferences;
    }
}
