package app.model;

import action.PartnerActions;

import at.mobility.core.data.remote.AddressType;
import app.promotion.Status2;

import java.util.Set;

public abstract class StationMapper {

    /**
     * Builds a StationInfo from the station stored in the favorite, with its type fixed to STATION
     * and the favorite's own id attached; the two null arguments are left unset.
     */
    public static final StationInfo toStationInfo(Favorite<Station, InfoFavorite> favorite) {
        Coordinate coordinate = favorite.getItem().getCoordinate();
        AddressType type = AddressType.STATION;
        String name = favorite.getItem().getStationName();
        String id = favorite.getItem().getId();
        Set transportTypes = favorite.getItem().getTransportTypes();
        String favoriteId = favorite.getInfo().getId();
        Status2 status = favorite.getItem().getStatus();
        PartnerActions actions = favorite.getItem().getActions();
        return new StationInfo(id, name, type, coordinate, null, status, transportTypes, favoriteId, null, actions);
    }
}
