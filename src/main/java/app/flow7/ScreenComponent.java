/*
 * Component contract, on top of RideStepFragmentable, that builds an ItemSource for a Fragment and
 * exposes TrackingData.
 */
package app.flow7;

import app.fragment.RideStepFragmentable;

import app.tracking.TrackingData;

import androidx.fragment.app.Fragment;

public interface ScreenComponent extends RideStepFragmentable {
    ItemSource createItemSource(Fragment fragment);

    TrackingData getNavigator();
}
