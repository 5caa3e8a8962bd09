/*
 * Holds one chosen search result as an immutable value: an optional location, whether it came from
 * GPS, and the suggestion source. equals, hashCode and toString follow data-class rules over these
 * three fields. Parcelable support comes from writeToParcel and a nested creator, which must read
 * the fields in the order they are written.
 */
package app.device.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Location2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchResult implements Parcelable {
    /**
     * Android looks up the static field named CREATOR when unparcelling, so it must stay public
     * under this name.
     */
    public static final Parcelable.Creator<LocationSearchResult> CREATOR = new LocationSearchResultCreator();
    public final Location2 location;
    public final boolean isGpsLocation;
    public final SearchSuggestionType source;

    public LocationSearchResult(Location2 location2, boolean z, SearchSuggestionType searchSource2) {
        Intrinsics.checkNotNullParameter(searchSource2, "source");
        this.location = location2;
        this.isGpsLocation = z;
        this.source = searchSource2;
    }

    /**
     * Default-argument bridge. Bit 4 of the mask means the caller left the source out, so
     * SearchSuggestionType.DEFAULT is used instead.
     */
    public LocationSearchResult(Location2 location2, boolean z, SearchSuggestionType searchSource2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(location2, z, (i & 4) != 0 ? SearchSuggestionType.DEFAULT : searchSource2);
    }

    public final Location2 getLocation() {
        return this.location;
    }

    public final SearchSuggestionType getSource() {
        return this.source;
    }

    public final boolean isGpsLocation() {
        return this.isGpsLocation;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationSearchResult)) {
            return false;
        }
        LocationSearchResult other = (LocationSearchResult) o;
        // Intrinsics.areEqual treats two null locations as equal.
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        if (isGpsLocation != other.isGpsLocation) {
            return false;
        }
        return source == other.source;
    }

    @Override
    public int hashCode() {
        Location2 location = this.location;
        // Uses the same 31-based combination as a Kotlin data class; a null location contributes
        // 0.
        return ((location == null ? 0 : location.hashCode()) * 31 + Boolean.hashCode(isGpsLocation)) * 31 + source.hashCode();
    }

    @Override
    public String toString() {
        Location2 location = this.location;
        boolean isGpsLocation = this.isGpsLocation;
        SearchSuggestionType source = this.source;
        return "LocationSearchResult(location=" + location + ", isGpsLocation=" + isGpsLocation + ", source=" + source + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Location2 location = this.location;
        // The layout is a presence flag (0 or 1), the location's own parcel data when present, the
        // GPS flag as 0 or 1, then the source's enum name.
        if (location == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            location.writeToParcel(dest, i);
        }
        dest.writeInt(isGpsLocation ? 1 : 0);
        // Writing the name ties parcels to constant names: renaming a SearchSuggestionType
        // constant makes valueOf fail on read.
        dest.writeString(source.name());
    }

    public static final class LocationSearchResultCreator implements Parcelable.Creator {
        @Override
        public final LocationSearchResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order. An
            // unknown or null source name makes valueOf throw.
            return new LocationSearchResult((Location2) (parcel.readInt() == 0 ? null : Location2.CREATOR.createFromParcel(parcel)),
                    parcel.readInt() != 0, SearchSuggestionType.valueOf(parcel.readString()));
        }

        @Override
        public final LocationSearchResult[] newArray(int size) {
            return new LocationSearchResult[size];
        }
    }
}
