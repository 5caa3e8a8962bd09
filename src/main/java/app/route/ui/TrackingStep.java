/*
 * Holds a time option and a screen name for a ride step that is shown through a
 * TimePickerDialogFragment. getHostManager supplies that dialog, and getFragment hands this step
 * to FragmentHost.FragmentHostHelper to produce the fragment. Both fields must be non-null and are
 * parceled in field order.
 */
package app.route.ui;

import app.fragment.FragmentHost;

import app.fragment.RideStepFragmentable;

import app.model.RouteSearchParameters;

import calendar.ui.TimePickerDialogFragment;

import androidx.fragment.app.DialogFragment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingStep implements FragmentHost, RideStepFragmentable {
    public static final int TRACKING_FLAGS = RouteSearchParameters.TimeOptions.STABILITY;
    public static final Parcelable.Creator<TrackingStep> CREATOR = new ParcelCreator();

    public final RouteSearchParameters.TimeOptions trackingValue;
    public final String trackingScreenName;

    public TrackingStep(RouteSearchParameters.TimeOptions value, String trackingScreenName) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(trackingScreenName, "trackingScreenName");
        this.trackingValue = value;
        this.trackingScreenName = trackingScreenName;
    }

    /**
     * Returns a new TimePickerDialogFragment on every call; the time option is not passed to it
     * here.
     */
    public @Override DialogFragment getHostManager() {
        return new TimePickerDialogFragment();
    }

    public @Override Fragment getFragment() {
        // The step itself is passed to the helper, which can then reach getHostManager through it.
        return FragmentHost.FragmentHostHelper.getFragment(this);
    }

    public final String getTrackingScreenName() {
        return this.trackingScreenName;
    }

    public final RouteSearchParameters.TimeOptions getTrackingValue() {
        return this.trackingValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public @Override void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(trackingValue, flags);
        // Written after the time option, and createFromParcel reads the two in the same order.
        dest.writeString(trackingScreenName);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final TrackingStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If either value comes back null from the parcel, the constructor's non-null checks
            // throw.
            return new TrackingStep((RouteSearchParameters.TimeOptions)parcel.readParcelable(TrackingStep.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final TrackingStep[] newArray(int size) {
            return new TrackingStep[size];
        }
    }
}
