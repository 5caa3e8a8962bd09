/*
 * Immutable value that holds a station ID, a departure and a Favorite-wrapped Line, with
 * data-class style copy, equality and string form. Its with-methods return new instances and leave
 * the fields unchanged: withLineFavorites puts in favorite info looked up by line ID, and
 * toDepartureUiModel turns the line into a LineFilter for display.
 */
package app.stations;

import app.station2.Departure;
import app.station2.DepartureID;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.departures.LineFilter;

import app.model.Favorite;
import app.model.FavoriteInfo;
import app.model.Line;

public final class DepartureItemModel {
    public static final int $stable = Departure.$stable | Favorite.FLAGS;

    public final Departure departure;

    public final Favorite<Line> favoriteLine;

    public final String stationID;

    public DepartureItemModel(String stationID, Favorite favoriteLine, Departure departure) {
        Intrinsics.checkNotNullParameter(stationID, "stationID");
        Intrinsics.checkNotNullParameter(favoriteLine, "favoriteLine");
        Intrinsics.checkNotNullParameter(departure, "departure");
        this.stationID = stationID;
        this.favoriteLine = favoriteLine;
        this.departure = departure;
    }

    /**
     * Fills in omitted arguments from model: bit 1 keeps stationID, bit 2 keeps favoriteLine and
     * bit 4 keeps departure. For example, mask 5 keeps stationID and departure and takes only the
     * given favoriteLine. marker is not read.
     */
    public static DepartureItemModel copy$default(DepartureItemModel model, String stationID, Favorite favoriteLine, Departure departure, int mask, Object marker) {
        if ((mask & 1) != 0) {
            stationID = model.stationID;
        }
        if ((mask & 2) != 0) {
            favoriteLine = model.favoriteLine;
        }
        if ((mask & 4) != 0) {
            departure = model.departure;
        }
        return model.copy(stationID, favoriteLine, departure);
    }

    /**
     * Checks all three arguments for null again and builds a new instance, leaving the receiver
     * untouched.
     */
    public final DepartureItemModel copy(String stationID, Favorite favoriteLine, Departure departure) {
        Intrinsics.checkNotNullParameter(stationID, "stationID");
        Intrinsics.checkNotNullParameter(favoriteLine, "favoriteLine");
        Intrinsics.checkNotNullParameter(departure, "departure");
        return new DepartureItemModel(stationID, favoriteLine, departure);
    }

    /**
     * Compares all three fields, the same fields that hashCode combines.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartureItemModel)) {
            return false;
        }
        DepartureItemModel model = (DepartureItemModel) other;
        if (Intrinsics.areEqual(this.stationID, model.stationID) && Intrinsics.areEqual(this.favoriteLine, model.favoriteLine) && Intrinsics.areEqual(this.departure, model.departure)) {
            return true;
        }
        return false;
    }

    public final Departure getDeparture() {
        return this.departure;
    }

    public final String getDestinationName() {
        return this.departure.getDirectionName();
    }

    public final DepartureID getDepartureStatus() {
        return this.departure.toDepartureId();
    }

    public final Line getStationInfo() {
        return this.favoriteLine.getValue();
    }

    /**
     * Combines the three field hashes with the usual multiply-by-31 pattern, in the order
     * stationID, favoriteLine, departure. For hashes 1, 2 and 3 the result is (2 + 1 * 31) * 31 +
     * 3 = 1026.
     */
    public int hashCode() {
        return this.departure.hashCode() + ((this.favoriteLine.hashCode() + (this.stationID.hashCode() * 31)) * 31);
    }

    public final boolean isFavorite() {
        return this.favoriteLine.isFavorite();
    }

    /**
     * Labels the filter with the line's short name when it has one and with its full name
     * otherwise; the mode is passed through unchanged.
     */
    public final LineFilter toDepartureUiModel() {
        String str;
        Line.TransportationMode mode = getStationInfo().getMode();
        String shortName = getStationInfo().getShortName();
        if (shortName == null) {
            str = getStationInfo().getName();
        } else {
            str = shortName;
        }
        return new LineFilter(mode, str);
    }

    public String toString() {
        String str = this.stationID;
        Favorite<Line> favorite = this.favoriteLine;
        Departure departure = this.departure;
        StringBuilder sb = new StringBuilder("DepartureItemModel(stationID=");
        sb.append(str);
        sb.append(", favoriteLine=");
        sb.append(favorite);
        sb.append(", departure=");
        sb.append(departure);
        sb.append(")");
        return sb.toString();
    }

    public final DepartureItemModel withLineFavorites(Map<String, Favorite<Line>> lineFavorites) {
        Intrinsics.checkNotNullParameter(lineFavorites, "lineFavorites");
        // Looks up the favorite by this line's ID. A missing entry, or one without info, falls
        // back to a default FavoriteInfo, so earlier favorite info on this item is replaced rather
        // than kept.
        Favorite<Line> favorite = lineFavorites.get(this.favoriteLine.getValue().getLineId());
        FavoriteInfo info;
        if (favorite == null || (info = favorite.getInfo()) == null) {
            info = FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, null, false, null, null, 15, null);
        }
        // Mask 5 keeps stationID and departure, so only favoriteLine changes; it is rebuilt from
        // the current one with the chosen info.
        return copy$default(this, null, Favorite.copy$default(this.favoriteLine, null, info, 1, null), null, 5, null);
    }
}
