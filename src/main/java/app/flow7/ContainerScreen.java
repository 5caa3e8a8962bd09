/*
 * Component contract with getters for an Email, two flags and TrackingData, and factories for a
 * FragmentParcelable from an Email and an ItemSource for a Fragment. Implementers supply
 * createDelegate, and createItemSource follows it.
 */
package app.flow7;

import app.fragment.FragmentParcelable;
import app.fragment.RideStepFragmentable;

import app.model.Email;

import app.tracking.TrackingData;

import androidx.fragment.app.Fragment;

public interface ContainerScreen extends RideStepFragmentable {
    Email getLocationState();

    boolean isTicketingEnabled();

    boolean isLoading();

    FragmentParcelable createProvider(Email email);

    ItemSource createDelegate(Fragment fragment);

    TrackingData getNavigator();

    /** {@link #createDelegate} under the name the routes (EmailRoute) implement it by. */
    default ItemSource createItemSource(Fragment fragment) {
        return createDelegate(fragment);
    }
}
