/*
 * Builds the step for entering an email code by hand, shown in an EmailCodeFragment. Its item
 * source comes from a Hilt entry point looked up on the application context. Its tracking data
 * names the manual code-entry settings screen. getHostManager wraps this same route as the only
 * entry of a FlowSequenceBottomSheet. The route carries no fields, so parcelling writes an int
 * marker and createFromParcel builds a new instance.
 */
package app.settings.flows;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.EntryPointAccessors;

import app.flow7.EmailCodeFragment;
import app.fragment.FragmentHost;
import app.fragment.FragmentParcelable;
import app.flow7.ItemSource;
import app.flow7.NavigationHost;
import app.flow7.ScreenComponent;
import app.flow7.ScreenFactory;
import app.tracking.Screens;
import app.tracking.TrackingData;
import at.mobility.ui.widget.FlowSequenceBottomSheet;

public final class SettingsLinkRoute implements ScreenComponent, FragmentHost {
    public static final Parcelable.Creator<SettingsLinkRoute> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public ItemSource createItemSource(Fragment fragment) {
        // requireContext means this may only run while the fragment has a context, and the lookup
        // is made on the application context rather than the fragment.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        NavigationHost navigationHost = EntryPointAccessors.fromApplication(applicationContext, NavigationHost.class);
        // Builds the item source from the navigation object exposed by the NavigationHost entry
        // point.
        return ScreenFactory.ScreenFactoryDefaults.createScreenWithDefaults(navigationHost.getNavigation(), null, 1, null);
    }

    @Override
    public TrackingData getNavigator() {
        // The tracking data names the manual email-code entry screen under the "settings"
        // category.
        return new TrackingData(Screens.INSTANCE.getSettingsEmailEnterCodeManually(), "settings", null, 4, null);
    }

    @Override
    public Fragment createFragment() {
        return new EmailCodeFragment();
    }

    /** The code entry opened for its result (StepResultHandler) is shown in a flow sheet of its own. */
    @Override
    public DialogFragment getHostManager() {
        return FlowSequenceBottomSheet.newInstanceFromArray(new FragmentParcelable[]{this});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final SettingsLinkRoute createFromParcel(Parcel parcel) {
            // The marker's value is ignored, and a new instance is returned because the class has
            // no shared INSTANCE.
            parcel.readInt();
            return new SettingsLinkRoute();
        }

        @Override
        public final SettingsLinkRoute[] newArray(int size) {
            return new SettingsLinkRoute[size];
        }
    }
}
