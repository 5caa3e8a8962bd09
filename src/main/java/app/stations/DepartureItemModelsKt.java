/*
 * Extension helpers for departure items: one maps a whole list to copies that carry line favorite
 * info, and the other wraps a raw Departure into a DepartureItemModel for a given station.
 */
package app.stations;

import kotlin.collections.CollectionsKt;

import app.station2.Departure;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.Favorite;
import app.model.Line;

public abstract class DepartureItemModelsKt {
    public static final List<DepartureItemModel> withLineFavorites(List<DepartureItemModel> list, Map<String, Favorite<Line>> lineFavorites) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(lineFavorites, "lineFavorites");
        Iterable iterable = list;
        // The list is presized from the input. The result keeps the input's order and length, and
        // an empty input gives an empty list.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            items.add(((DepartureItemModel) next).withLineFavorites(lineFavorites));
        }
        return items;
    }

    public static final DepartureItemModel toDepartureItemModel(Departure departure, String stationID) {
        Intrinsics.checkNotNullParameter(departure, "<this>");
        Intrinsics.checkNotNullParameter(stationID, "stationID");
        // The Favorite wraps the departure's own line, so the item's line comes from the departure
        // it holds.
        return new DepartureItemModel(stationID, new Favorite(departure.getLine(), null, 2, null), departure);
    }
}
