/*
 * Carries the arguments for a location search screen (initial query, a boolean flag and a tracking
 * screen name) and can be rebuilt from an Android Parcel. The screen interface methods read these
 * fields: the flag is returned by isLocationEnabled, the query is returned as the title, and the
 * tracking name is wrapped in TrackingData. The hint text comes from a string resource, and each
 * createFragment call returns a new LocationSearchFragment. writeToParcel and
 * ArgsCreator.createFromParcel must keep the same field order: string, int, string.
 */
package app.locationsearch.args;

import app.search.ui.LocationSearchScreen;
import app.search.ui.LocationRepository;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.tracking.Screen;
import app.tracking.TrackingData;

import app.resources2.StringResourceIds;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.locationsearch.ui.LocationSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchArgs implements LocationSearchScreen {
    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<LocationSearchArgs> CREATOR = new ArgsCreator();
    public final String initialQuery;
    public final boolean expanded;
    public final String trackingName;

    /**
     * The two strings are null-checked, so a Parcel that yields a null string fails here rather
     * than later.
     */
    public LocationSearchArgs(String initialQuery, boolean expanded, String trackingScreenName) {
        Intrinsics.checkNotNullParameter(initialQuery, "initialQuery");
        Intrinsics.checkNotNullParameter(trackingScreenName, "trackingScreenName");
        this.initialQuery = initialQuery;
        this.expanded = expanded;
        trackingName = trackingScreenName;
    }

    @Override
    public boolean isLocationEnabled() {
        // The expanded flag is what the screen reports as location-enabled.
        return expanded;
    }

    @Override
    public LocationRepository createRouter(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return null;
    }

    @Override
    public Text getState() {
        return TextViewKt.resourceText(StringResourceIds.location_search_hint_searchbar);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public TrackingData getLocationStore() {
        return new TrackingData(new Screen(trackingName, null, null, 6, null), "route", null, 4, null);
    }

    @Override
    public Fragment createFragment() {
        return new LocationSearchFragment();
    }

    @Override
    public String getTitle() {
        // The initial query doubles as the screen title.
        return initialQuery;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(initialQuery);
        parcel.writeInt(expanded ? 1 : 0);
        parcel.writeString(trackingName);
    }

    public static final class ArgsCreator implements Parcelable.Creator {
        @Override
        public final LocationSearchArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must run in exactly the write order of writeToParcel; swapping them would
            // put the tracking name into the query.
            return new LocationSearchArgs(parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final LocationSearchArgs[] newArray(int size) {
            return new LocationSearchArgs[size];
        }
    }
}
