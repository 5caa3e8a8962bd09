/*
 * Presents one station, with its favorite state and a departures resource that may still be
 * loading, both as a list item and as a map marker. getDeparturesSummary and getUniqueDepartures
 * read the departures resource, toMarker builds a bubble marker from the station's coordinate and
 * transport types, and withFavorites and withStationFavorite return copies with fresh favorite
 * info for the station (and, in the first case, for its departures' lines). stationId is taken
 * from the station once at construction, while stationFilter is a public mutable field that copies
 * do not carry over.
 */
package app.stations;

import kotlin.collections.CollectionsKt;
import app.compose.bridge.CollectionsKtBridge;
import app.compose.bridge.SequencesKtBridge;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.LoadedResource;

import app.loading.LoadState;

import app.map.marker.Marker;
import app.map.marker.MarkerFactory;

import app.model.Coordinate;
import app.model.Favorite;
import app.model.FavoriteInfo;
import app.model.Line;
import app.model.MarkerProvider;
import app.model.Station;
import app.model.ZoomLevelMapping;

import kotlin.sequences.SequencesKt;

import blips.AnyBlip;
import blips.PartnerBlip;
import blips.TicketItemFactory;

import app.resources2.StringResourceIds;

import app.transit.TransportIcons;
import app.transit.TransportLabels;

import app.ticketing.Availability;
import app.ticketing.BitmapIcon;
import app.ticketing.MarkerFactoryKt;
import app.ticketing.Text;

public final class StationListItemModel implements MarkerProvider {
    public static final int $stable = ZoomLevelMapping.$stable;

    /**
     * Null means there is no departures resource at all; getDeparturesSummary then shows the
     * placeholder and getUniqueDepartures returns null.
     */
    public final LoadedResource<List<DepartureItemModel>> departures;

    public final Favorite<Station> favoriteStation;

    /**
     * toMarker passes this to the marker as it is. It is not part of equals, hashCode or toString,
     * and it starts null in every new instance, including those made by copy.
     */
    public ZoomLevelMapping stationFilter;

    public final String stationId;

    /**
     * departures may be null. The station inside favoriteStation is read right away to cache
     * stationId.
     */
    public StationListItemModel(Favorite<Station> favoriteStation, LoadedResource<List<DepartureItemModel>> departures) {
        Intrinsics.checkNotNullParameter(favoriteStation, "favoriteStation");
        this.favoriteStation = favoriteStation;
        this.departures = departures;
        this.stationId = favoriteStation.getValue().getId();
    }

    /**
     * Lambda body kept as a static method; it maps each transport type to its label inside
     * toMarker.
     */
    public static CharSequence lambda$toMarker$0(Context context, String transportType) {
        return formatStationName(context, transportType);
    }

    /**
     * Lambda body that maps a departure item to its line name for the summary text.
     */
    public static String lambda$getDeparturesSummary$1(DepartureItemModel departure) {
        return getStationName(departure);
    }

    /**
     * Lambda body that withFavorites applies through mapValue to the loaded departure list.
     */
    public static List lambda$withFavorites$2(Map lineFavorites, List list) {
        return attachLineFavorites(lineFavorites, list);
    }

    /**
     * Resolves a transport type key to its display label through TransportLabels, for the marker's
     * content description.
     */
    public static final CharSequence formatStationName(Context context, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TransportLabels.resolveLabel(it, context);
    }

    /**
     * Same mapping as DepartureItemModelsKt.withLineFavorites: one new item per input item, in the
     * same order. lineFavorites is not checked for null here.
     */
    public static final List<DepartureItemModel> attachLineFavorites(Map<String, Favorite<Line>> lineFavorites, List<DepartureItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = list;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            items.add(((DepartureItemModel) next).withLineFavorites(lineFavorites));
        }
        return items;
    }

    /**
     * Bit 1 keeps favoriteStation and bit 2 keeps departures; withStationFavorite passes mask 2 so
     * that only the station favorite is replaced. marker is not read.
     */
    public static StationListItemModel copy$default(StationListItemModel model, Favorite favoriteStation, LoadedResource departures, int mask, Object marker) {
        if ((mask & 1) != 0) {
            favoriteStation = model.favoriteStation;
        }
        if ((mask & 2) != 0) {
            departures = model.departures;
        }
        return model.copy(favoriteStation, departures);
    }

    /**
     * Reads the line name from getStationInfo(), the same value DepartureComparator sorts by, so
     * the summary is ordered by the very text it shows.
     */
    public static final String getStationName(DepartureItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStationInfo().getName();
    }

    public final StationListItemModel copy(Favorite<Station> favoriteStation, LoadedResource<List<DepartureItemModel>> departures) {
        Intrinsics.checkNotNullParameter(favoriteStation, "favoriteStation");
        return new StationListItemModel(favoriteStation, departures);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationListItemModel)) {
            return false;
        }
        StationListItemModel stationListItemModel = (StationListItemModel) other;
        // stationId is left out because it follows from favoriteStation, and stationFilter is left
        // out entirely, so two items that differ only in their filter are equal.
        if (Intrinsics.areEqual(this.favoriteStation, stationListItemModel.favoriteStation) && Intrinsics.areEqual(this.departures, stationListItemModel.departures)) {
            return true;
        }
        return false;
    }

    /**
     * Returns one of three texts: the lines placeholder while loading or when there is no value,
     * the no-departures title for an empty list, and otherwise a plain joined list.
     */
    public final Text getDeparturesSummary() {
        LoadedResource<List<DepartureItemModel>> loadable = this.departures;
        // LOADING takes priority even when an older value is present, so a reload shows the
        // placeholder rather than stale lines.
        if ((loadable != null ? loadable.getStatus() : null) != LoadState.LOADING) {
            LoadedResource<List<DepartureItemModel>> current = this.departures;
            // A null resource, or a resource without a value, also ends at the placeholder below.
            if ((current != null ? current.getValue() : null) != null) {
                List<DepartureItemModel> value = (List<DepartureItemModel>) this.departures.getValue();
                if (value != null) {
                    // An empty list is turned into null so that it falls through to the
                    // no-departures title instead of producing empty text.
                    if (value.isEmpty()) {
                        value = null;
                    }
                    // For lines U2, 13A and U2 plus a partner heading Bike, the text is 13A | U2 |
                    // Bike. Headings are appended after the distinct step, so they are not
                    // deduplicated.
                    if (value != null) {
                        List stationPartners = this.favoriteStation.getValue().getExtraBlips();
                        // Stations without extra blips contribute no headings.
                        Iterable partners = stationPartners == null ? CollectionsKt.emptyList() : stationPartners;
                        Collection headings = new ArrayList();
                        for (AnyBlip stationPartner : (Iterable<AnyBlip>) partners) {
                            PartnerBlip partner = stationPartner.getPartner();
                            String heading;
                            // Only blips that have a partner with a non-null heading add text; all
                            // others are skipped.
                            if (partner != null) {
                                heading = partner.getHeading();
                            } else {
                                heading = null;
                            }
                            if (heading != null) {
                                headings.add(heading);
                            }
                        }
                        // Distinct line names sorted by name, followed by the partner headings.
                        return new Text.Plain(SequencesKtBridge.joinToString$default(SequencesKt.plus(SequencesKt.distinct(SequencesKt.map(CollectionsKt.asSequence((Iterable) CollectionsKt.sortedWith((Iterable) value, new DepartureComparator())),
                                departure -> lambda$getDeparturesSummary$1((DepartureItemModel) departure))), headings), " | ", null, null, 0, null,
                                null, 62, null));
                    }
                }
                return new Text.ResourceTitle(StringResourceIds.nearby_header_no_departures, null, 2, null);
            }
        }
        // Reached when the resource is null, still loading, or holds no value.
        return new Text.ResourceTitle(StringResourceIds.lines_information_placeholder, null, 2, null);
    }

    public final Favorite<Station> getFavoriteStation() {
        return this.favoriteStation;
    }

    public final String getStationId() {
        return this.stationId;
    }

    public final Station getStation() {
        return this.favoriteStation.getValue();
    }

    /**
     * Uses the same two fields as equals; a null departures resource adds 0.
     */
    public int hashCode() {
        int hash = this.favoriteStation.hashCode() * 31;
        LoadedResource<List<DepartureItemModel>> loadable = this.departures;
        return hash + (loadable == null ? 0 : loadable.hashCode());
    }

    /**
     * Returns null for a station without a coordinate, so callers must handle a missing marker.
     * Otherwise it builds a bubble tagged StationBlip, whose color and icon come from the
     * station's transport types.
     */
    @Override
    public Marker toMarker(Context context, boolean hasBlips, boolean hasFavorites) {
        Intrinsics.checkNotNullParameter(context, "context");
        Coordinate coordinate = getStation().getCoordinate();
        String joinedTransportTypes = null;
        if (coordinate == null) {
            return null;
        }
        String stationId = this.stationId;
        String name = getStation().getStationName();
        // The accessibility addition is a string resource placed after the station name in the
        // content description.
        String a11yAddition = context.getString(StringResourceIds.nearby_station_a11y_label_addition);
        Set transportTypes = getStation().getTransportTypes();
        if (transportTypes != null) {
            // Each type is labelled through formatStationName, and the labels are joined with ",
            // ".
            Set distinctTypes = CollectionsKt.toSet((Iterable) transportTypes);
            if (distinctTypes != null) {
                joinedTransportTypes = CollectionsKtBridge.joinToString$default((Iterable) distinctTypes, ", ", null, null, 0, null,
                        type -> lambda$toMarker$0(context, (String) type), 30, null);
            }
        }
        // When the station has no transport types the joined text is null and is left out of the
        // description.
        String contentDescription = name + ", " + a11yAddition + (joinedTransportTypes != null ? ", " + joinedTransportTypes : "");
        // The marker gets its own Coordinate, built from the station's latitude and longitude.
        Coordinate markerCoordinate = new Coordinate(coordinate.getLatitude(), coordinate.getLongitude());
        int transportColor = TransportIcons.transportColor(context, getStation().getTransportTypes());
        // The icon reflects the transport types, hasBlips and whether the station is a favorite,
        // always with AVAILABLE availability.
        BitmapIcon icon = TicketItemFactory.createFavoritesItem$default(MarkerFactoryKt.factoryFor(context), getStation().getTransportTypes(), hasBlips, this.favoriteStation.isFavorite(), Availability.AVAILABLE, null, 16, null);
        Station station = getStation();
        // stationFilter goes into the marker unchanged, so it must be set on this very instance
        // before toMarker for it to take effect.
        return MarkerFactory.createBubble$default(stationId, "StationBlip", markerCoordinate, transportColor, icon, this.stationFilter, 0.0F, station, contentDescription, getStation().getStationName(), hasFavorites, 64, null);
    }

    public String toString() {
        Favorite<Station> favorite = this.favoriteStation;
        LoadedResource<List<DepartureItemModel>> loadable = this.departures;
        StringBuilder sb = new StringBuilder("StationListItemModel(favoriteStation=");
        sb.append(favorite);
        sb.append(", departures=");
        sb.append(loadable);
        sb.append(")");
        return sb.toString();
    }

    // Favorite departures, keeping only the first one per line and destination.
    public final List<DepartureItemModel> getUniqueDepartures() {
        // Returns null when there is no resource or no value. Unlike getDeparturesSummary it does
        // not check for LOADING, so a value held during loading is still used.
        LoadedResource<List<DepartureItemModel>> loadable = this.departures;
        if (loadable != null) {
            List<DepartureItemModel> value = (List<DepartureItemModel>) loadable.getValue();
            if (value != null) {
                Iterable iterable = value;
                Collection favorites = new ArrayList();
                for (Object obj : iterable) {
                    // Departures that are not favorites are dropped before deduplication.
                    if (((DepartureItemModel) obj).isFavorite()) {
                        favorites.add(obj);
                    }
                }
                HashSet seenKeys = new HashSet();
                Collection unique = new ArrayList();
                for (Object item : favorites) {
                    DepartureItemModel departureItemModel = (DepartureItemModel) item;
                    // The key joins the line ID and the destination name. HashSet.add returns
                    // false for a repeat, so only the first item per key in list order is kept;
                    // for example, two favorite departures of one line to the same destination
                    // give one entry.
                    if (seenKeys.add(departureItemModel.getStationInfo().getLineId() + departureItemModel.getDestinationName())) {
                        unique.add(item);
                    }
                }
                return (List) unique;
            }
        }
        return null;
    }

    public final StationListItemModel withFavorites(Map<String, Favorite<Station>> stationFavorites, Map<String, Favorite<Line>> lineFavorites) {
        Intrinsics.checkNotNullParameter(stationFavorites, "stationFavorites");
        Intrinsics.checkNotNullParameter(lineFavorites, "lineFavorites");
        // Looks up the station favorite by station ID. A missing entry, or missing info, falls
        // back to a default FavoriteInfo, which replaces any earlier favorite state.
        Favorite<Station> favorite = stationFavorites.get(this.favoriteStation.getValue().getId());
        FavoriteInfo info;
        if (favorite == null || (info = favorite.getInfo()) == null) {
            info = FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, null, false, null, null, 15, null);
        }
        Favorite updatedStation = Favorite.copy$default(this.favoriteStation, null, info, 1, null);
        LoadedResource<List<DepartureItemModel>> loadable = this.departures;
        // Departures are rebuilt through mapValue so that each item picks up its line's favorite
        // info; a null resource stays null.
        return copy(updatedStation, loadable != null ? loadable.mapValue(list -> lambda$withFavorites$2(lineFavorites, (List) list)) : null);
    }

    public final StationListItemModel withStationFavorite(Map<String, Favorite<Station>> stationFavorites) {
        Intrinsics.checkNotNullParameter(stationFavorites, "stationFavorites");
        Favorite<Station> favorite = stationFavorites.get(this.favoriteStation.getValue().getId());
        FavoriteInfo info;
        if (favorite == null || (info = favorite.getInfo()) == null) {
            info = FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, null, false, null, null, 15, null);
        }
        // Mask 2 keeps the existing departures, so line favorites are not touched here.
        return copy$default(this, Favorite.copy$default(this.favoriteStation, null, info, 1, null), null, 2, null);
    }
}
