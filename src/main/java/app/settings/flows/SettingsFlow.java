/*
 * Phone step for the verified phone number in settings: getFragment builds a new
 * VerificationFragment and getScreen reports the settings verified-phone-number tracking screen.
 * It holds no state, parcels as one marker int, and creates a fresh object when unparceled.
 */
package app.settings.flows;

import app.otp.PhoneStep;
import app.otp.VerificationFragment;

import app.tracking.Screens;
import app.tracking.TrackingData;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emits the already-verified phone-number screen from the settings flow.
 */
public final class SettingsFlow implements PhoneStep {

    public static final Parcelable.Creator<SettingsFlow> CREATOR = new SettingsFlow.ParcelCreator();

    @Override
    public Fragment getFragment() {
        return new VerificationFragment();
    }

    @Override
    public TrackingData getScreen() {
        return new TrackingData(Screens.INSTANCE.getSettingsVerifiedPhoneNumber(), "settings", null, 4, null);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }


    public static final class ParcelCreator implements Parcelable.Creator<SettingsFlow> {
        @Override
        public final SettingsFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // A new object per unparcel; because equals is not overridden, each copy is equal only
            // to itself.
            return new SettingsFlow();
        }
        @Override
        public final SettingsFlow[] newArray(final int size) {
            return new SettingsFlow[size];
        }
    }
}
