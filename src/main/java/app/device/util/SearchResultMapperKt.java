/*
 * Converts a LocationSearchResult into the Address and SearchPoint models. toAddress copies each
 * location field null-safely, leaving it null when there is no location, and chooses the address
 * type from the location's type name. toItem wraps that address with the coordinate and the GPS
 * flag.
 */
package app.device.util;

import app.model.Address;
import app.model.Location2;
import app.model.SearchPoint;
import at.mobility.core.data.remote.AddressType;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class SearchResultMapperKt {

    public static final Address toAddress(LocationSearchResult locationSearchResult) {
        Intrinsics.checkNotNullParameter(locationSearchResult, "<this>");
        // Mask 1023 has the ten low bits set, so all ten constructor arguments take their defaults
        // before the setters fill them.
        Address address = new Address(null, null, null, null, null, null, null, null, null, null, 1023, null);
        Location2 location2 = locationSearchResult.getLocation();
        address.setExternalId(location2 != null ? location2.getExternalId() : null);
        Location2 location22 = locationSearchResult.getLocation();
        address.setTitle(location22 != null ? location22.getName() : null);
        Location2 location23 = locationSearchResult.getLocation();
        address.setCoordinate(location23 != null ? location23.getCoordinate() : null);
        Location2 location24 = locationSearchResult.getLocation();
        address.setBbox(location24 != null ? location24.getBoundingBox() : null);
        Location2 location25 = locationSearchResult.getLocation();
        Set transportTypes;
        Set transportTypeSet;
        if (location25 != null && (transportTypes = location25.getTransportTypes()) != null) {
            // toSet copies the transport types into a set, dropping duplicates.
            transportTypeSet = CollectionsKt.toSet((Iterable) transportTypes);
        } else {
            transportTypeSet = null;
        }
        address.setTransportationTypes(transportTypeSet);
        Location2 location26 = locationSearchResult.getLocation();
        AddressType addressType;
        String name;
        String typeName;
        if (location26 != null && (addressType = location26.getType()) != null && (name = addressType.name()) != null) {
            // Locale.ROOT keeps the match independent of the device language; under a Turkish
            // locale "POI" would lowercase with a dotless i and miss the "poi" case.
            typeName = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(typeName, "toLowerCase(...)");
        } else {
            typeName = null;
        }
        if (typeName != null) {
            switch (typeName) {
                case "station":
                    // Stations saved as favourites are additionally tagged with the favourite sub-type
                    if (locationSearchResult.getLocation().getFavoriteId() != null) {
                        address.setType(AddressType.STATION);
                        address.setSubType(AddressType.FAVORITE);
                        break;
                    }
                    address.setType(AddressType.STATION);
                    break;
                case "address":
                    address.setType(AddressType.ADDRESS);
                    break;
                case "poi":
                    address.setType(AddressType.POI);
                    break;
                case "meta":
                    address.setType(AddressType.META);
                    break;
                // Unrecognised type names fall back to GEO_POINT, and so does a missing location
                // or type in the else branch.
                default:
                    address.setType(AddressType.GEO_POINT);
                    break;
            }
        } else {
            address.setType(AddressType.GEO_POINT);
        }
        Location2 location28 = locationSearchResult.getLocation();
        address.setActions(location28 != null ? location28.getActions() : null);
        return address;
    }

    public static final SearchPoint toItem(LocationSearchResult locationSearchResult) {
        Intrinsics.checkNotNullParameter(locationSearchResult, "<this>");
        Location2 location2;
        // The coordinate is read from the location again and is null when there is none; the
        // address comes from toAddress.
        return new SearchPoint((location2 = locationSearchResult.getLocation()) != null ? location2.getCoordinate() : null,
                locationSearchResult.isGpsLocation(), toAddress(locationSearchResult));
    }
}
