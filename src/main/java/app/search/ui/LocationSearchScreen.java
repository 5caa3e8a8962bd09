/*
 * Ride step screen that supplies a repository for a fragment, tracking data, state text, a title
 * and a location-enabled flag.
 */
package app.search.ui;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;

import app.ticketing.Text;

import app.tracking.TrackingData;

public interface LocationSearchScreen extends RideStepFragmentable {
    LocationRepository createRouter(Fragment fragment);

    TrackingData getLocationStore();

    Text getState();

    String getTitle();

    boolean isLocationEnabled();
}
