/*
 * Holds one route query: an optional start and an optional destination SearchPoint, an
 * arrival-or-departure mode, and an optional time. It converts the query between an Android
 * Parcel, a flat map of string query parameters, and the Location2 and TimeOptions types that
 * other code consumes. The factory companion builds instances from a coordinate plus address text,
 * or from parameter maps in two naming schemes, and falls back to the current time and departure
 * mode when values are missing. toQueryParams writes back out the scheme that fromQueryParams
 * reads. Instances are never changed after construction; withLocation and copy return new objects.
 * TimeMode and TimeOptions carry the time half and parcel it in the same layout the outer class
 * uses.
 */
package app.model;

import app.device.util.LocationSearchResult;
import app.device.util.SearchResultMapperKt;
import at.mobility.core.data.remote.AddressType;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class RouteSearchParameters implements Parcelable {

    /**
     * Factory holding the fromLocation and fromQueryParams builders, set in the static block at
     * the end of the class.
     */
    public static final RouteSearchParametersFactory Companion;

    public static final int STABILITY;

    /**
     * Rebuilds instances from a Parcel, reading the fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<RouteSearchParameters> CREATOR;

    /**
     * Start at the user's own location, no destination, departure mode, and no fixed time.
     */
    public static final RouteSearchParameters DEFAULT;

    /**
     * No points at all, departure mode, and no time.
     */
    public static final RouteSearchParameters EMPTY;
    
    /**
     * May be null, as in EMPTY; a parcel marks null with a 0 int instead of point data.
     */
    public final SearchPoint start;
    
    public final SearchPoint destination;
    
    /**
     * Not checked by the constructor, yet hashCode, toQueryParams and writeToParcel dereference
     * it, so it must not be null.
     */
    public final TimeMode timeMode;
    
    /**
     * A null time means none was chosen; toQueryParams then leaves out both time and time_mode.
     */
    public final ZonedDateTime dateTime;

    public RouteSearchParameters(SearchPoint start, SearchPoint destination, TimeMode timeMode, ZonedDateTime dateTime) {
        this.start = start;
        this.destination = destination;
        this.timeMode = timeMode;
        this.dateTime = dateTime;
    }

    public static final RouteSearchParameters getDefault() {
        return DEFAULT;
    }

    public static final RouteSearchParameters getEmpty() {
        return EMPTY;
    }

    /**
     * Each set mask bit keeps the field from p and ignores the argument passed for it: 1 keeps
     * start, 2 keeps destination, 4 keeps timeMode, 8 keeps dateTime. For example, mask 12 keeps
     * p's mode and time and takes q and q1 as the new points. The last argument is not read.
     */
    public static RouteSearchParameters copy(RouteSearchParameters p, SearchPoint q, SearchPoint q1, TimeMode c, ZonedDateTime time, int i, Object o) {
        return p.copy((i & 1) != 0 ? p.start : q, (i & 2) != 0 ? p.destination : q1, (i & 4) != 0 ? p.timeMode : c, (i & 8) != 0 ? p.dateTime : time);
    }

    public final RouteSearchParameters copy(SearchPoint start, SearchPoint destination, TimeMode timeMode, ZonedDateTime dateTime) {
        return new RouteSearchParameters(start, destination, timeMode, dateTime);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all four fields; the mode is compared by identity, which works because enum
        // constants are single instances.
        if (this == o) {
            return true;
        } else if (!(o instanceof RouteSearchParameters)) {
            return false;
        }

        RouteSearchParameters other = (RouteSearchParameters) o;
        if (!Intrinsics.areEqual(this.start, other.start)) {
            return false;
        } else if (!Intrinsics.areEqual(this.destination, other.destination)) {
            return false;
        } else if (this.timeMode != other.timeMode) {
            return false;
        } else if (!Intrinsics.areEqual(this.dateTime, other.dateTime)) {
            return false;
        } else {
            return true;
        }

    }

    public final ZonedDateTime getDateTime() {
        return this.dateTime;
    }

    public final SearchPoint getDestination() {
        return this.destination;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals compares them, multiplying by 31 each step,
        // with a null field counting as 0, so equal objects hash equally.
        SearchPoint searchPoint = this.start;
        int startHash = (searchPoint == null ? 0 : searchPoint.hashCode()) * 31;
        SearchPoint searchPoint2 = this.destination;
        int prevResult = (startHash + (searchPoint2 == null ? 0 : searchPoint2.hashCode())) * 31;
        int timeModeHash = this.timeMode.hashCode();
        int hashCode = (prevResult + timeModeHash) * 31;
        ZonedDateTime zonedDateTime = this.dateTime;
        int hashCode2 = hashCode + (zonedDateTime != null ? zonedDateTime.hashCode() : 0);
        return hashCode2;
    }

    public final Connection toLocationPair() {
        Location2.Factory companion = Location2.Companion;
        // Converts each point with the Location2 companion's defaulted factory and pairs them as
        // the two ends of a Connection.
        return new Connection(Location2.Companion.create$default(companion, this.start, null, 2, null), Location2.Companion.create$default(companion, this.destination, null, 2, null));
    }

    public final SearchPoint getStart() {
        return this.start;
    }

    public final TimeMode getTimeMode() {
        return this.timeMode;
    }

    public final TimeOptions getTimeOptions() {
        // Copies only the mode and time; TimeOptions rejects a null mode.
        return new TimeOptions(this.timeMode, this.dateTime);
    }

    /**
     * Replaces every search point that stands for the user's own location with the given location.
     */
    public final RouteSearchParameters withLocation(Location2 location) {
        // Builds the replacement once, so when both ends are the user location they end up sharing
        // the same point object.
        SearchPoint item = SearchResultMapperKt.toItem(new LocationSearchResult(location, true, null, 4, null));
        SearchPoint searchPoint = this.start;
        // A null start counts as not being the user location and stays null.
        boolean userLocation = searchPoint != null ? searchPoint.isUserLocation() : false;
        SearchPoint start = this.start;
        if (userLocation) {
            start = item;
        }

        SearchPoint start1 = this.destination;
        boolean userLocation1 = start1 != null ? start1.isUserLocation() : false;
        // Mask 12 keeps this object's mode and time. The destination is replaced only when it is
        // non-null and flagged as the user location.
        return copy(this, start, this.destination == null || !userLocation1 ? this.destination : item, null, null, 12, null);
    }

    /**
     * Merges the start's entries under the "start" prefix and the destination's under
     * "destination". A missing point contributes nothing. For example, a departure query whose
     * start has an external id and a title yields start_location_id, start_name, time and
     * time_mode=departure.
     */
    public final Map toQueryParams() {
        HashMap params = new HashMap();
        Map emptyMap = MapsKt.emptyMap();
        SearchPoint searchPoint = this.start;
        if (searchPoint != null) {
            Map queryParams = searchPoint.toQueryParams("start");
            if (queryParams != null) {
                emptyMap = queryParams;
            }
        }

        params.putAll(emptyMap);
        Map emptyMap2 = MapsKt.emptyMap();
        SearchPoint searchPoint2 = this.destination;
        if (searchPoint2 != null) {
            Map queryParams2 = searchPoint2.toQueryParams("destination");
            if (queryParams2 != null) {
                emptyMap2 = queryParams2;
            }
        }

        params.putAll(emptyMap2);
        // Time and mode are written together and only when a time is set. A DEFAULT instance
        // therefore produces no time keys, and fromQueryParams then falls back to now and
        // departure.
        if (this.dateTime != null) {
            params.put("time", this.dateTime.toString());
            // Lower-casing with Locale.ROOT keeps the value independent of the device locale and
            // matches the exact literals TimeMode.fromValue accepts.
            String lowerCase = this.timeMode.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            params.put("time_mode", lowerCase);
        }

        return params;
    }

    @Override
    public String toString() {
        return "RouteSearchParameters(start=" + start + ", destination=" + destination + ", timeMode=" + timeMode + ", dateTime=" + dateTime + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Layout is a presence int plus the start, a presence int plus the destination, the mode
        // name, then the time as a Serializable. createFromParcel reads in this same order, so the
        // two must change together.
        Intrinsics.checkNotNullParameter(dest, "dest");
        if (this.start == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.start.writeToParcel(dest, flags);
        }

        if (this.destination == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.destination.writeToParcel(dest, flags);
        }

        this.timeMode.writeToParcel(dest, flags);
        // A null time is written as null here, and readSerializable returns null for it.
        dest.writeSerializable(this.dateTime);
    }
    
    public static final class RouteSearchParametersCreator implements Parcelable.Creator {
        @Override
        public final RouteSearchParameters createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 int means the point was null; any other value is followed by the point's own
            // parcel data.
            SearchPoint searchPoint = parcel.readInt() == 0 ? null : (SearchPoint) SearchPoint.CREATOR.createFromParcel(parcel);
            SearchPoint searchPoint2 = parcel.readInt() == 0 ? null : (SearchPoint) SearchPoint.CREATOR.createFromParcel(parcel);
            return new RouteSearchParameters(searchPoint, searchPoint2, (TimeMode) TimeMode.CREATOR.createFromParcel(parcel), (ZonedDateTime) parcel.readSerializable());
        }

        @Override
        public final RouteSearchParameters[] newArray(int size) {
            return new RouteSearchParameters[size];
        }
    }

    static {
        DEFAULT = new RouteSearchParameters(new SearchPoint(null, true, null), null, RouteSearchParameters.TimeMode.DEPARTURE, null);
        EMPTY = new RouteSearchParameters(null, null, RouteSearchParameters.TimeMode.DEPARTURE, null);
        CREATOR = new RouteSearchParameters.RouteSearchParametersCreator();
        STABILITY = 8;
    }

    public static final class RouteSearchParametersFactory {

        public RouteSearchParametersFactory() {
        }

        public RouteSearchParametersFactory(DefaultConstructorMarker marker) {
            this();
        }
    
        /**
         * A coordinate of exactly 0,0 is treated as unset and gives null. Otherwise the result
         * starts at the user's location and leads to a non-user point at the coordinate, with an
         * Address built around the given text, in departure mode at the current time.
         */
        public final RouteSearchParameters fromLocation(Coordinate location, String address) {
            Intrinsics.checkNotNullParameter(location, "location");
            if (location.getLatitude() == 0.0D && location.getLongitude() == 0.0D) {
                return null;
            }
            Address addr = new Address(null, address, null, AddressType.ADDRESS, null, null, null, null, null, null, 1013, null);
            SearchPoint dest = new SearchPoint(location, false, addr);
            return new RouteSearchParameters(new SearchPoint(null, true, null), dest, RouteSearchParameters.TimeMode.DEPARTURE, ZonedDateTime.now());
        }

        public final RouteSearchParameters fromQueryParams(Map queryMap) {
            Intrinsics.checkNotNullParameter(queryMap, "params");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator iterator = queryMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keys beginning with "pk_" are dropped before anything else is read.
                if (!StringsKt.startsWith((String) entry.getKey(), "pk_", false)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Throws IllegalArgumentException when no key is left after filtering, for example
            // when the map is empty or holds only pk_ keys.
            if (!(true ^ linkedHashMap.isEmpty())) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
                // For each prefix, absent keys give a user-location point, and keys present
                // without any id, title or coordinate give null.
                SearchPoint start = SearchPoint.Companion.fromQueryParams(linkedHashMap, "start");
                SearchPoint destination = SearchPoint.Companion.fromQueryParams(linkedHashMap, "destination");
                String str = (String) linkedHashMap.get("time");
                ZonedDateTime parse;
                if (str != null) {
                    // A missing time or the literal "now" gives the current time. Any other text
                    // goes to ZonedDateTime.parse, which throws on text it cannot parse.
                    parse = Intrinsics.areEqual(str, "now") ? ZonedDateTime.now() : ZonedDateTime.parse(str);
                    if (parse == null) {
                        parse = ZonedDateTime.now();
                    }
                } else {
                    parse = ZonedDateTime.now();
                }
                String str2 = (String) linkedHashMap.get("time_mode");
                // A missing time_mode gives departure; any value other than exactly "arrival" or
                // "departure" makes fromValue throw IllegalStateException.
                RouteSearchParameters.TimeMode fromValue = str2 != null ? RouteSearchParameters.TimeMode.Companion.fromValue(str2) : null;
                TimeMode ode = fromValue == null ? RouteSearchParameters.TimeMode.DEPARTURE : fromValue;
                boolean userLocation = start != null ? start.isUserLocation() : false;
                // When both ends are the user location the destination is dropped. For example, a
                // map holding only time=now gives start = user location, destination null,
                // departure, now.
                if (!userLocation || destination == null || !destination.isUserLocation()) {
                    return new RouteSearchParameters(start, destination, ode, parse);
                } else {
                    destination = null;
                    return new RouteSearchParameters(start, destination, ode, parse);
                }
            }
        }

        /**
         * Uses the same pk_ filtering and non-empty rule as fromQueryParams, but reads the points
         * with the latitude/longitude key naming and takes the time from an arrival or departure
         * key.
         */
        public final RouteSearchParameters fromArrivalQueryParams(Map queryMap) {
            Intrinsics.checkNotNullParameter(queryMap, "params");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator iterator = queryMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!StringsKt.startsWith((String) entry.getKey(), "pk_", false)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            if (!(!linkedHashMap.isEmpty())) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
                SearchPoint sourecse = SearchPoint.Companion.fromLatLngQueryParams(linkedHashMap, "start");
                SearchPoint destination = SearchPoint.Companion.fromLatLngQueryParams(linkedHashMap, "destination");
                String str = (String) linkedHashMap.get("arrival");
                String str2 = (String) linkedHashMap.get("departure");
                ZonedDateTime time;
                TimeMode ode;
                // Arrival wins when both keys are present: arrival=T1 with departure=T2 gives
                // ARRIVAL at T1. With neither key the query departs now. Text that cannot be
                // parsed throws.
                if (str != null) {
                    time = ZonedDateTime.parse(str);
                    ode = RouteSearchParameters.TimeMode.ARRIVAL;
                } else if (str2 != null) {
                    time = ZonedDateTime.parse(str2);
                    ode = RouteSearchParameters.TimeMode.DEPARTURE;
                } else {
                    time = ZonedDateTime.now();
                    ode = RouteSearchParameters.TimeMode.DEPARTURE;
                }

                ZonedDateTime parse = time;
                boolean userLocation = sourecse != null ? sourecse.isUserLocation() : false;
                // Same rule as in fromQueryParams: a query running from the user location to
                // itself keeps no destination.
                if (userLocation && destination != null && destination.isUserLocation()) {
                    destination = null;
                }

                return new RouteSearchParameters(sourecse, destination, ode, parse);
            }
        }

        public final RouteSearchParameters getDefault() {
            return RouteSearchParameters.getDefault();
        }

        public final RouteSearchParameters getEmpty() {
            return RouteSearchParameters.getEmpty();
        }
    }

    /**
     * Parcels itself as the constant's name and is read back with valueOf.
     */
    public enum TimeMode implements Parcelable {
        ARRIVAL, DEPARTURE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final RouteSearchParameters.TimeMode.TimeModeFactory Companion = new TimeModeFactory(null);
        public static final Parcelable.Creator<TimeMode> CREATOR = new TimeModeCreator();

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Because the name is what gets written, renaming a constant changes the parcel form
            // and valueOf would reject the old name.
            dest.writeString(this.name());
        }

        public static final class TimeModeFactory {

            public TimeModeFactory() {
            }

            public TimeModeFactory(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * The match is exact and case-sensitive, so "Arrival" throws; these literals mirror
             * the lower-cased names toQueryParams writes.
             */
            public final RouteSearchParameters.TimeMode fromValue(String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                if (Intrinsics.areEqual(value, "arrival")) {
                    return RouteSearchParameters.TimeMode.ARRIVAL;
                } else if (Intrinsics.areEqual(value, "departure")) {
                    return RouteSearchParameters.TimeMode.DEPARTURE;
                } else {
                    throw new IllegalStateException(("Unknown TimeMode " + value).toString());
                }
            }
        }

        public static final class TimeModeCreator implements Parcelable.Creator {
            @Override
            public final RouteSearchParameters.TimeMode createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return RouteSearchParameters.TimeMode.valueOf(parcel.readString());
            }

            @Override
            public final RouteSearchParameters.TimeMode[] newArray(int size) {
                return new RouteSearchParameters.TimeMode[size];
            }
        }
    }

    /**
     * A mode and an optional time; two instances are equal when both parts match.
     */
    public static final class TimeOptions implements Parcelable {

        public static final int STABILITY;

        public static final Parcelable.Creator<TimeOptions> CREATOR;
    
        public final TimeMode timeMode;
        
        public final ZonedDateTime dateTime;

        public TimeOptions(TimeMode timeMode, ZonedDateTime dateTime) {
            Intrinsics.checkNotNullParameter(timeMode, "timeMode");
            this.timeMode = timeMode;
            this.dateTime = dateTime;
        }

        public final ZonedDateTime getDateTime() {
            return this.dateTime;
        }

        public final TimeMode getTimeMode() {
            return this.timeMode;
        }

        /** The time mode, under the name the route results read it by. */
        public final TimeMode getMode() {
            return this.timeMode;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TimeOptions)) {
                return false;
            } else {
                TimeOptions other = (TimeOptions) o;
                if (this.timeMode != other.timeMode) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dateTime, other.dateTime)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Same 31-based scheme as the outer class, with a null time counting as 0.
            int timeMode = this.timeMode.hashCode() * 31;
            ZonedDateTime zonedDateTime = this.dateTime;
            int hashCode = timeMode + (zonedDateTime != null ? zonedDateTime.hashCode() : 0);
            return hashCode;
        }

        @Override
        public String toString() {
            TimeMode timeMode = this.timeMode;
            return "TimeOptions(timeMode=" + timeMode + ", dateTime=" + dateTime + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Same order createFromParcel reads, and the same layout as the tail of the outer
            // class's parcel.
            this.timeMode.writeToParcel(dest, flags);
            dest.writeSerializable(this.dateTime);
        }

        public static final class TimeOptionsCreator implements Parcelable.Creator {
        
            @Override
            public final TimeOptions createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TimeOptions((TimeMode) TimeMode.CREATOR.createFromParcel(parcel), (ZonedDateTime) parcel.readSerializable());
            }

            @Override
            public final TimeOptions[] newArray(int size) {
                return new TimeOptions[size];
            }
        }

        static {
            STABILITY = 8;
            CREATOR = new TimeOptionsCreator();
        }
    }

    static {
        Companion = new RouteSearchParametersFactory(null);
    }

    /** {@link #copy(RouteSearchParameters, SearchPoint, SearchPoint, TimeMode, ZonedDateTime, int, Object)} under its Kotlin default-argument name, as the route results call it. */
    public static RouteSearchParameters copy$default(RouteSearchParameters p, SearchPoint start, SearchPoint destination, TimeMode timeMode, ZonedDateTime dateTime, int mask, Object marker) {
        return copy(p, start, destination, timeMode, dateTime, mask, marker);
    }

    /** The start, under the name the route results read it by. */
    public final SearchPoint getOrigin() {
        return getStart();
    }

    /** Query parameters beyond start, destination and time: these parameters carry none. */
    public final java.util.Map<String, String> getExtraParams() {
        return java.util.Collections.emptyMap();
    }
}
