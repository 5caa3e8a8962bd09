/*
 * Component contract with getters for an Email, a location flag, a Text, a User and TrackingData.
 * It also builds a ScreenComponent from an id, an ItemSource for a Fragment, and a ContainerScreen
 * from an Email and a User.
 */
package app.flow7;

import app.ticketing.Text;

import app.tracking.TrackingData;

import app.fragment.RideStepFragmentable;

import app.model.Email;

import androidx.fragment.app.Fragment;

import app.user.model.User;

public interface AppComponent extends RideStepFragmentable {
    Email getSession();

    boolean isLocationEnabled();

    Text getActions();

    User getLocationListener();

    ScreenComponent createScreenComponent(String id);

    ItemSource createItemSource(Fragment fragment);

    TrackingData getNavigator();

    ContainerScreen createContainer(Email email, User user);

    /** {@link #getActions} under the name the routes (EmailEditRoute) implement it by. */
    default Text getHeadline() {
        return getActions();
    }
}
