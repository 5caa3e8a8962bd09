/*
 * Builds the phone-number entry step that shows an OtpFragment, configured by two flags. The
 * presenter comes from a Hilt entry point on the application context. getParentComponent builds a
 * PhoneNumberFlow that passes withCheck through. getStep returns a follow-up SettingsFlow only
 * when withDetails is true, and null otherwise. Both flags are parcelled as ints in the order
 * withDetails, withCheck.
 */
package app.settings.flows;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.EntryPointAccessors;

import app.otp.OtpFragment;
import app.otp.PhoneActivityComponent;
import app.otp.PhoneEntryPresenter;
import app.otp.PhoneRepository;
import app.otp.PhoneRootComponent;
import app.otp.PhoneScreenProvider;
import app.otp.PhoneStep;
import app.tracking.Screens;
import app.tracking.TrackingData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsToggleRoute implements PhoneRootComponent {
    public static final Parcelable.Creator<SettingsToggleRoute> CREATOR = new Creator();
    public final boolean withCheck;
    public final boolean withDetails;

    public SettingsToggleRoute(boolean withDetails, boolean withCheck) {
        this.withDetails = withDetails;
        this.withCheck = withCheck;
    }

    // Default-arguments constructor: bits 1 and 2 of mask default the flags to true.
    public SettingsToggleRoute(boolean withDetails, boolean withCheck, int mask, DefaultConstructorMarker marker) {
        // With mask 3 the call gets (true, true). With mask 2 withDetails is kept as passed and
        // withCheck is forced to true. With mask 0 both arguments are used as given.
        this((mask & 1) != 0 ? true : withDetails, (mask & 2) != 0 ? true : withCheck);
    }

    @Override
    public Fragment createFragment() {
        return new OtpFragment();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public PhoneRepository getPhoneRepository(Fragment fragment) {
        // requireContext means this may only be called while the fragment has a context, and the
        // entry point is resolved from the application context.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        PhoneScreenProvider phoneScreenProvider = EntryPointAccessors.fromApplication(applicationContext, PhoneScreenProvider.class);
        return PhoneEntryPresenter.Defaults.create(phoneScreenProvider.getPresenter(), null, 1, null);
    }

    @Override
    public PhoneActivityComponent getParentComponent() {
        // Only withCheck varies between instances. The other three flags passed to PhoneNumberFlow
        // are fixed at false, true and false.
        return new PhoneNumberFlow(false, true, false, this.withCheck, 5, null);
    }

    @Override
    public PhoneStep getStep() {
        // With withDetails false no follow-up step is returned, so callers receive null.
        if (this.withDetails) {
            return new SettingsFlow();
        }
        return null;
    }

    @Override
    public TrackingData getScreen() {
        return new TrackingData(Screens.INSTANCE.getSettingsEnterSms(), "settings", null, 4, null);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as 1 or 0. Creator reads them in the same order and treats any
        // non-zero value as true.
        dest.writeInt(this.withDetails ? 1 : 0);
        dest.writeInt(this.withCheck ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final SettingsToggleRoute createFromParcel(Parcel parcel) {
            // Java evaluates the arguments from left to right, so the first int read becomes
            // withDetails and the second becomes withCheck, matching writeToParcel.
            return new SettingsToggleRoute(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final SettingsToggleRoute[] newArray(int size) {
            return new SettingsToggleRoute[size];
        }
    }
}
