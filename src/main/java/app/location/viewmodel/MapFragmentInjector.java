package app.location.viewmodel;

import at.mobility.mapkit.map.screen.GoogleSupportMapFragment;

/**
 * Fills the injected fields of the map host fragment; the fragment component implements it, and
 * HiltMapFragment calls it once per fragment instance.
 */
public interface MapFragmentInjector {
    void injectGoogleSupportMapFragment(GoogleSupportMapFragment fragment);
}
