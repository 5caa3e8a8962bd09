/*
 * Turns an Address into a Station search item, or returns null. A Station is built only when the
 * address is a station or favorite and has an external id, a title and a coordinate. The new
 * Station is marked ACTIVE and keeps the address's transportation types and actions.
 */
package app.locationsearch.presenter;

import app.model.Address;
import app.model.Coordinate;
import app.model.Station;

import app.promotion.Status2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public abstract class LocationMapper {

    public static final Station toSearchItem(Address location) {
        Intrinsics.checkNotNullParameter(location, "<this>");

        // A non-station, non-favorite address falls through to the null return at the end.
        if (location.isStationOrFavorite(true)) {
            String externalId = location.getExternalId();
            if (externalId == null) return null;

            String title = location.getTitle();
            if (title == null) return null;

            Coordinate coordinate = location.getCoordinate();
            if (coordinate != null) {
                // The coordinate is rebuilt from its latitude and longitude, so the Station gets
                // its own Coordinate instance.
                Coordinate copy = new Coordinate(coordinate.getLatitude(), coordinate.getLongitude());
                Set transportationTypes = location.getTransportationTypes();
                return new Station(
                        externalId,
                        title,
                        copy,
                        transportationTypes,
                        Status2.ACTIVE,
                        null,
                        location.getActions(),
                        32,
                        null
                );
            }
        }

        return null;
    }
}
