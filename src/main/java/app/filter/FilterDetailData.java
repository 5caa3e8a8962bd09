/*
 * Carries the arguments for opening a filter's detail: the required Filter plus an optional zoom
 * level, coordinate, location-zooming switch, subfilter, station id and deep link URI. It is a
 * Parcelable value, so writeToParcel and FilterDetailDataCreator must write and read the fields in
 * the same order and format. equals, hashCode and toString cover all seven fields.
 */
package app.filter;

import app.filter2.Filter;
import app.model.Coordinate;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDetailData implements Parcelable {

    public static final int MASK = Coordinate.STABLE_FLAG | Filter.STABILITY;

    /**
     * Creator that rebuilds instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<FilterDetailData> CREATOR = new FilterDetailDataCreator();

    public final Filter filter;

    public final Integer zoomLevel;

    public final Coordinate coordinate;

    public final boolean withLocationZooming;

    public final String subfilter;

    public final String stationId;

    public final String deeplinkUri;

    public FilterDetailData(
            Filter filter,
            Integer zoomLevel,
            Coordinate coordinate,
            boolean withLocationZooming,
            String subfilter,
            String stationId,
            String deeplinkUri) {

        // Only filter is checked; every other field may be null, or false for the switch.
        Intrinsics.checkNotNullParameter(filter, "filter");

        this.filter = filter;
        this.zoomLevel = zoomLevel;
        this.coordinate = coordinate;
        this.withLocationZooming = withLocationZooming;
        this.subfilter = subfilter;
        this.stationId = stationId;
        this.deeplinkUri = deeplinkUri;
    }

    // Each bit set in the mask replaces the matching argument with its default value
    public FilterDetailData(
            Filter filter,
            Integer zoomLevel,
            Coordinate coordinate,
            boolean withLocationZooming,
            String subfilter,
            String stationId,
            String deeplinkUri,
            int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 0x6 sets bits 2 and 4, so zoomLevel and coordinate become null while the
        // rest are kept; no bit touches filter, which has no default.
        this(filter, (mask & 2) != 0 ? null : zoomLevel, (mask & 4) != 0 ? null : coordinate,
                (mask & 8) != 0 ? false : withLocationZooming, (mask & 0x10) != 0 ? null : subfilter,
                (mask & 0x20) != 0 ? null : stationId, (mask & 0x40) == 0 ? deeplinkUri : null);
    }

    public final Coordinate getCoordinate() { return this.coordinate; }

    public final String getDeeplinkUri() { return this.deeplinkUri; }

    public final Filter getFilter() { return this.filter; }

    public final String getStationId() { return this.stationId; }

    /**
     * Nothing written needs special handling such as file descriptors, hence 0.
     */
    @Override
    public final int describeContents() { return 0; }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof FilterDetailData)) return false;

        FilterDetailData o = (FilterDetailData) other;

        return  Intrinsics.areEqual(this.filter, o.filter)
            &&  Intrinsics.areEqual(this.zoomLevel, o.zoomLevel)
            &&  Intrinsics.areEqual(this.coordinate, o.coordinate)
            &&  this.withLocationZooming == o.withLocationZooming
            &&  Intrinsics.areEqual(this.subfilter, o.subfilter)
            &&  Intrinsics.areEqual(this.stationId, o.stationId)
            &&  Intrinsics.areEqual(this.deeplinkUri, o.deeplinkUri);
    }

    public final String getSubfilter() { return this.subfilter; }

    public final boolean isWithLocationZooming() { return this.withLocationZooming; }

    @Override
    public int hashCode() {

        // Each field folds in as r times 31 plus its hash, with null fields adding 0, over the
        // same fields equals compares.
        int r  = this.filter.hashCode(); r =  r * 31 + (this.zoomLevel == null ? 0 : this.zoomLevel.hashCode());
            r = (r * 31) + (this.coordinate == null ? 0 : this.coordinate.hashCode()); r = (r * 31) + Boolean.hashCode(this.withLocationZooming);
            r = (r * 31) + (this.subfilter == null ? 0 : this.subfilter.hashCode()); r = (r * 31) + (this.stationId == null ? 0 : this.stationId.hashCode());
            r = (r * 31) + (this.deeplinkUri == null ? 0 : this.deeplinkUri.hashCode());

        return r;
    }

    public final Integer getZoomLevel() { return this.zoomLevel; }

    @Override
    public String toString() {
        return  "FilterDetailData(filter=" + this.filter + ", zoomLevel=" + this.zoomLevel +
                ", coordinate=" + this.coordinate + ", withLocationZooming=" + this.withLocationZooming +
                ", subfilter=" + this.subfilter + ", stationId=" + this.stationId + ", deeplinkUri=" + this.deeplinkUri + ")";
    }

    // Parcelable Writer
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        dest.writeParcelable(this.filter, flags);

        // The Integer is written as a presence flag, then the value: 12 becomes 1 followed by 12,
        // and null becomes a single 0.
        Integer zoom = this.zoomLevel;
        if (zoom == null) dest.writeInt(0);
        else {
          dest.writeInt(1); dest.writeInt(zoom.intValue());
        }

        // The boolean goes out as 1 or 0; the three strings are written as they are, null
        // included.
        dest.writeParcelable(this.coordinate, flags);
        dest.writeInt(this.withLocationZooming ? 1 : 0);
        dest.writeString(this.subfilter);
        dest.writeString(this.stationId);
        dest.writeString(this.deeplinkUri);

    }

    public static final class FilterDetailDataCreator implements Parcelable.Creator {

        @Override
        public final FilterDetailData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads in exactly the write order, reading the zoom value only when its flag is non-zero;
        // a null Filter from the parcel fails the constructor's null check.
        return new FilterDetailData(
            (Filter)parcel.readParcelable(FilterDetailData.class.getClassLoader()),
            parcel.readInt() == 0 ? null: parcel.readInt(),
            (Coordinate)parcel.readParcelable(FilterDetailData.class.getClassLoader()),
            parcel.readInt() != 0,
            parcel.readString(), parcel.readString(), parcel.readString());
    }

        @Override
        public final FilterDetailData[] newArray(int size) { return new FilterDetailData[size]; }

    }

}
