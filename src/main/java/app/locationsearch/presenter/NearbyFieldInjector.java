/*
 * Static setters that each write one dependency into a field of a MapFragment, one setter per
 * field, with nine setters in all. The MapFragment field names differ from the parameter names.
 * For example, Analytics is stored in mapConfig and FlowSettings in buildConfiguration. No setter
 * checks its argument, so passing null simply clears that field.
 */
package app.locationsearch.presenter;

import app.preferences.FilterPreferenceUpdater;

import app.deeplink.DeeplinkHandler;

import app.prefs.AppPreferences;

import app.location.viewmodel.ResultMapper;

import app.filter2.IntroGate;

import app.tracking.Analytics;

import app.flow2.FlowSettings;

public abstract class NearbyFieldInjector {
    public static void setAnalytics(MapFragment map, Analytics analytics) {
        map.mapConfig = analytics;
    }

    public static void setTrackingSession(MapFragment map, FlowSettings trackingSession) {
        map.buildConfiguration = trackingSession;
    }

    public static void setFavoritesStore(MapFragment map, DeeplinkHandler store) {
        map.deeplinkHandler = store;
    }

    /**
     * The factory stored here is how the fragment obtains its NearbyPresenter.
     */
    public static void setPresenterFactory(MapFragment map, NearbyPresenter.PresenterFactory presenterFactory) {
        map.factory = presenterFactory;
    }

    public static void setRouteStore(MapFragment map, ResultMapper routeStore) {
        map.initialization = routeStore;
    }

    public static void setRemoteConfig(MapFragment map, IntroGate remoteConfig) {
        map.introManager = remoteConfig;
    }

    public static void setKeyValueStore(MapFragment map, AppPreferences keyValueStore) {
        map.keyValueDao = keyValueStore;
    }

    public static void setRemoteSource(MapFragment map, RemoteSource remoteDataSource) {
        map.mapFlows = remoteDataSource;
    }

    /**
     * The first parameter is the MapFragment despite its name; the FilterPreferenceUpdater is
     * stored in updateSeenItem.
     */
    public static void setSearchInput(MapFragment searchInput, FilterPreferenceUpdater condition) {
        searchInput.updateSeenItem = condition;
    }
}
