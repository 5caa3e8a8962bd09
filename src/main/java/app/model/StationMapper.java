/*
 * Converts a favorite station into a Location2 of type STATION, copying the station's id, name,
 * coordinate, status, transport types and actions along with the favorite's own id.
 */
package app.model;

import action.PartnerActions;

import at.mobility.core.data.remote.AddressType;
import app.promotion.Status2;

import java.util.Set;

public abstract class StationMapper {

    /**
     * The location name comes from getStationName, which returns the name field.
     */
    public static final Location2 toStationInfo(Favorite<Station> favorite) {
        Coordinate coordinate = favorite.getValue().getCoordinate();
        AddressType type = AddressType.STATION;
        String name = favorite.getValue().getStationName();
        String id = favorite.getValue().getId();
        Set transportTypes = favorite.getValue().getTransportTypes();
        String favoriteId = favorite.getInfo().getFavoriteId();
        Status2 status = favorite.getValue().getStatus();
        PartnerActions actions = favorite.getValue().getActions();
        return new Location2(id, name, type, coordinate, null, status, transportTypes, favoriteId, null, actions);
    }
}
