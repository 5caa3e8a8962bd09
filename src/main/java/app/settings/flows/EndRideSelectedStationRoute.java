/*
 * Acts as a stateless route to an EndRideSelectedStationFragment, and getFragment creates a new
 * fragment on every call. The route parcels as one int marker, and createFromParcel reads it and
 * returns the shared INSTANCE, so restored copies are all the same object.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;
import app.braravo.fragment.EndRideSelectedStationFragment;

public final class EndRideSelectedStationRoute implements FragmentParcelable {
    public static final EndRideSelectedStationRoute INSTANCE = new EndRideSelectedStationRoute();
    public static final Parcelable.Creator<EndRideSelectedStationRoute> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        return new EndRideSelectedStationFragment();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final EndRideSelectedStationRoute createFromParcel(Parcel parcel) {
            // The value read is discarded. The read only keeps the parcel position aligned with
            // the single writeInt.
            parcel.readInt();
            return EndRideSelectedStationRoute.INSTANCE;
        }

        @Override
        public final EndRideSelectedStationRoute[] newArray(int size) {
            return new EndRideSelectedStationRoute[size];
        }
    }
}
