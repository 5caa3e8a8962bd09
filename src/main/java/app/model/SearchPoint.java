/*
 * Represents one end of a route search: either the user's current location, marked by a flag, or a
 * place given by a coordinate and/or an Address. It parcels itself with presence flags, produces a
 * display Text, and converts to and from string query parameters named prefix_key. toQueryParams
 * pairs with SearchPointFactory.fromQueryParams, while fromLatLngQueryParams reads a second naming
 * that uses address, latitude and longitude keys. Both readers return a user-location point when
 * no key for the prefix exists, and null when keys exist but give no id, title or coordinate.
 */
package app.model;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class SearchPoint implements Parcelable {

    public static final SearchPointFactory Companion;

    public static final int SIZE;

    public static final Parcelable.Creator<SearchPoint> CREATOR;
    
    /**
     * May be null; user-location points built by the factory carry none.
     */
    public final Coordinate coordinate;
    
    public final boolean userLocation;
    
    public final Address address;

    public SearchPoint(Coordinate coordinate, boolean userLocation, Address address) {
        this.coordinate = coordinate;
        this.userLocation = userLocation;
        this.address = address;
    }

    /**
     * Builds "start_name" from joinKey("start", "name"); the factory lookups use the same
     * underscore scheme.
     */
    public static final String joinKey(String prefix, String key) {
        return prefix + "_" + key;
    }

    /**
     * Prefers the address's external id, adding the name only alongside an id. Without an id it
     * writes the address's coordinate as comma text. The coordinate comes from the address, not
     * from this point's own coordinate field. A point with no address, such as a user location,
     * yields an empty map.
     */
    public final Map toQueryParams(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "paramPrefix");
        Address address = this.address;
        String locationId = address != null ? address.getExternalId() : null;
        address = this.address;
        String name = address != null ? address.getTitle() : null;
        address = this.address;
        Coordinate addressCoordinate = address != null ? address.getCoordinate() : null;
        String coordinate = CoordinateFormatter.toCommaString(addressCoordinate);
        Map params = new HashMap();
        if (locationId != null) {
            params.put(joinKey(prefix, "location_id"), locationId);
            if (name != null) {
                params.put(joinKey(prefix, "name"), name);
            }
        } else if (coordinate != null) {
            params.put(joinKey(prefix, "coordinate"), coordinate);
        }

        return params;
    }

    public final Address getAddress() {
        return this.address;
    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all three fields, matching the fields hashCode combines.
        if (this == o) {
            return true;
        } else if (!(o instanceof SearchPoint)) {
            return false;
        }

        SearchPoint other = (SearchPoint) o;
        if (!Intrinsics.areEqual(this.coordinate, other.coordinate)) {
            return false;
        } else if (this.userLocation != other.userLocation) {
            return false;
        } else if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Never returns null; falls back to empty plain text when getSource has nothing.
     */
    public final Text getSourceOrEmpty() {
        Text source = this.getSource();
        return source != null ? source : TextViewKt.plainText("");
    }

    public final Text getSource() {
        // The user-location flag takes priority over any address and shows the current-location
        // string resource.
        if (this.userLocation) {
            return new Text.ResourceTitle(StringResourceIds.current_location, null, 2, null);
        } else {
            Text source = null;
            Address address = this.address;
            if (address != null) {
                String title = address.getTitle();
                if (title != null) {
                    source = TextViewKt.plainText(title);
                }
            }

            // Null when there is no address or the address has no title.
            return source;
        }
    }

    @Override
    public int hashCode() {
        Coordinate coordinate = this.coordinate;
        int coordinateHash = (coordinate == null ? 0 : coordinate.hashCode()) * 31;
        // Combines the fields with 31 as the multiplier; null fields count as 0.
        int prevResult = (coordinateHash + Boolean.hashCode(this.userLocation)) * 31;
        Address address = this.address;
        int hashCode = prevResult + (address != null ? address.hashCode() : 0);
        return hashCode;
    }

    public final String getLocationId() {
        Address address = this.address;
        return address != null ? address.getExternalId() : null;
    }

    public final boolean isUserLocation() {
        return this.userLocation;
    }

    @Override
    public String toString() {
        return "SearchPoint(coordinate=" + this.coordinate + ", isUserLocation=" + userLocation + ", address=" + this.address + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Layout is a presence int plus the coordinate, the flag as 1 or 0, then a presence int
        // plus the address. The creator reads in this order, because Java evaluates its
        // constructor arguments left to right.
        if (this.coordinate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.coordinate.writeToParcel(dest, flags);
        }

        dest.writeInt(this.userLocation ? 1 : 0);
        if (this.address == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.address.writeToParcel(dest, flags);
        }
    }
    
    public static final class SearchPointCreator implements Parcelable.Creator {
        @Override
        public final SearchPoint createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SearchPoint(parcel.readInt() == 0 ? null : (Coordinate)Coordinate.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : (Address)Address.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final SearchPoint[] newArray(int size) {
            return new SearchPoint[size];
        }
    }

    static {
        SearchPointCreator searchPointCreator = new SearchPointCreator();
        CREATOR = searchPointCreator;
        SIZE = 8;
    }

    static {
        Companion = new SearchPointFactory(null);
    }

    public static final class SearchPointFactory {

        public SearchPointFactory() {
        }

        public SearchPointFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Looks up prefix_key and casts the value to String; a missing key gives null. The lookup
         * is the same as in getLatLngQueryParam.
         */
        public static final String getQueryParam(Map map, String prefix, String key) {
            return (String) map.get(prefix + "_" + key);
        }

        public static final String getLatLngQueryParam(Map map, String prefix, String key) {
            return (String) map.get(prefix + "_" + key);
        }
    
        /**
         * A null or blank id gives a user-location point; otherwise the result is a non-user point
         * whose Address has only the external id set.
         */
        public final SearchPoint fromLocationId(String locationId) {
            SearchPoint searchPoint;
            if (locationId != null && !StringsKt.isBlank(locationId)) {
                Address address = new Address(null, null, null, null, null, null, null, null, null, null, 1023, null);
                address.setExternalId(locationId);
                Unit unit = Unit.INSTANCE;
                searchPoint = new SearchPoint(null, false, address);
            } else {
                searchPoint = new SearchPoint(null, true, null);
            }

            return searchPoint;
        }

        public final SearchPoint fromQueryParams(Map queryParams, String paramPrefix) {
            Intrinsics.checkNotNullParameter(queryParams, "queryParams");
            Intrinsics.checkNotNullParameter(paramPrefix, "paramPrefix");
            String locationId = getQueryParam(queryParams, paramPrefix, "location_id");
            String name = getQueryParam(queryParams, paramPrefix, "name");
            String coordinateFormatted = getQueryParam(queryParams, paramPrefix, "coordinate");
            // When none of the three keys exists, the prefix counts as unspecified and the user's
            // location is used.
            if (locationId != null || name != null || coordinateFormatted != null) {
                Coordinate coordinate = coordinateFormatted != null ? (Coordinate)Coordinate.Companion.parse(coordinateFormatted) : null;
                Address address = new Address(null, null, null, null, null, null, null, null, null, null, 1023, null);
                address.setExternalId(locationId);
                address.setTitle(name);
                address.setCoordinate(coordinate);
                CharSequence charSequence = address.getExternalId();
                // The point is kept if it has a non-empty id, a non-empty title, or an address
                // that reports a coordinate. For example, {start_name: ""} alone returns null.
                if (charSequence == null || charSequence.length() <= 0) {
                    CharSequence title = address.getTitle();
                    if ((title == null || title.length() <= 0) && !address.hasCoordinate()) {
                        return null;
                    }
                }

                // The parsed coordinate is stored both on the point and in its address.
                return new SearchPoint(coordinate, false, address);
            } else {
                return new SearchPoint(null, true, null);
            }
        }

        public final SearchPoint fromLatLngQueryParams(Map queryParams, String prefix) {
            Intrinsics.checkNotNullParameter(queryParams, "queryParams");
            Intrinsics.checkNotNullParameter(prefix, "paramPrefix");
            String locationId = getLatLngQueryParam(queryParams, prefix, "location_id");
            // The "address" key supplies the title, not a structured address.
            String address = getLatLngQueryParam(queryParams, prefix, "address");
            String latitude = getLatLngQueryParam(queryParams, prefix, "latitude");
            String longitude = getLatLngQueryParam(queryParams, prefix, "longitude");
            if (locationId != null || address != null || latitude != null || longitude != null) {
                Address address2 = new Address(null, null, null, null, null, null, null, null, null, null, 1023, null);
                address2.setExternalId(locationId);
                address2.setTitle(address);
                Coordinate coordinate = null;
                // Both latitude and longitude must be non-empty to set a coordinate; a non-numeric
                // value leaves the point without a coordinate.
                if (latitude != null && latitude.length() != 0 && longitude != null && longitude.length() != 0) {
                    try {
                        // Both values are parsed as arguments before setLatLng runs, so if either
                        // one fails, the address also stays without a coordinate.
                        address2.setLatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        coordinate = new Coordinate(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    } catch (NumberFormatException e) {
                        coordinate = null;
                    }
                }

                CharSequence charSequence = address2.getExternalId();
                if (charSequence == null || charSequence.length() <= 0) {
                    CharSequence title = address2.getTitle();
                    // Same keep rule as fromQueryParams. For example, a map with only
                    // start_latitude sets no coordinate, so the result is null unless an id or
                    // title is present.
                    if ((title == null || title.length() <= 0) && !address2.hasCoordinate()) {
                        return null;
                    }
                }

                return new SearchPoint(coordinate, false, address2);
            } else {
                return new SearchPoint(null, true, null);
            }
        }
    }
}
