/*
 * Represents a single station as a map item that can be stored through BlipDataSerializer and
 * passed as a Parcel. toMarker builds a map marker from the wrapped Station's data, using an
 * accessibility label built from its name and its localized transport type labels. Parcel writing
 * and StationBlipCreator share one fixed field order.
 */
package blips;

import app.ticketing.MarkerFactoryKt;
import app.ticketing.BitmapIcon;
import app.ticketing.Availability;
import app.transit.TransportIcons;
import app.transit.TransportLabels;
import app.resources2.StringResourceIds;
import app.map.marker.Marker;
import app.map.marker.MarkerFactory;
import app.model.Coordinate;
import app.model.Station;
import app.model.ZoomLevelMapping;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;
import kotlin.collections.CollectionsKt;

@Serializable(with = BlipDataSerializer.class)
public final class StationBlip implements Coordinated, Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * id, coordinate and station are checked as non-null in the constructor. name and details may
     * be null.
     */
    public final String id;
    public final String name;
    public final Coordinate coordinate;
    public final Station station;
    public final ZoomLevelMapping details;

    public static final Parcelable.Creator<StationBlip> CREATOR = new StationBlipCreator();

    /**
     * Fails fast when id, coordinate or station is null.
     */
    public StationBlip(String id, String name, Coordinate coordinate, Station station, ZoomLevelMapping details) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(station, "station");
        this.id = id;
        this.name = name;
        this.coordinate = coordinate;
        this.station = station;
        this.details = details;
    }

    @Override
    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    @Override
    public Marker toMarker(Context context, boolean isSelected, boolean isFaded) {
        Intrinsics.checkNotNullParameter(context, "context");
        Coordinate coordinate = this.station.getCoordinate();
        if (coordinate == null) {
            return null;
        }
        String id = this.id;
        String name = this.station.getName();
        // A localized addition that always appears in the accessibility label, after the station
        // name.
        String string = context.getString(StringResourceIds.nearby_station_a11y_label_addition);
        Set<String> transportTypes = this.station.getTransportTypes();
        String str = null;
        // The transport types are converted through CollectionsKt.toSet before joining. If the station has
        // no transport types, the label leaves that part out.
        Set<String> types = transportTypes != null ? CollectionsKt.toSet((Iterable<? extends String>) transportTypes) : null;
        if (types != null) {
            // Each transport type is turned into its localized label and joined with ", " with no
            // limit. For example, the types bus and tram give the bus label, then the tram label.
            // The label then becomes "Central, " plus the addition, then ", " and the joined
            // labels.
            String format = CollectionsKt.joinToString((Iterable<? extends String>) types, ", ", "", "", -1, "...", 
                object -> formatStationName$lambda$0(context, (String) object));
            str = format;
        }
        // The accessibility label has the form station name, the nearby-station addition, then the
        // transport types when present. All parts are separated by ", ".
        String A11y_label = str != null ? name + ", " + string + ", " + str : name + ", " + string;
        // Builds a new Coordinate from the Station's latitude and longitude for the marker
        // position.
        Coordinate point = new Coordinate(coordinate.getLatitude(), coordinate.getLongitude());
        // The marker colour and icon are both derived from the Station's transport types.
        int transportColor = TransportIcons.transportColor(context, this.station.getTransportTypes());
        BitmapIcon icon = TicketItemFactory.createFavoritesItem$default(MarkerFactoryKt.factoryFor(context), this.station.getTransportTypes(), isSelected, false, Availability.AVAILABLE, null, 16, null);
        
        return MarkerFactory.createBubble$default(
            id, 
            "StationBlip", 
            point, 
            transportColor, 
            icon, 
            this.details, 
            0.0f, 
            this.station, 
            A11y_label, 
            this.station.getName(), 
            isFaded, 
            64, 
            null
        );
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Adapter used as the joinToString transform. It keeps the Context captured from toMarker.
     */
    public static CharSequence formatStationName$lambda$0(Context this_toMarker, String it) {
        return formatStationName(this_toMarker, it);
    }

    public static final CharSequence formatStationName(Context context, String it) {
        // Resolves one transport type name to its display label. A null type fails the check.
        Intrinsics.checkNotNullParameter(it, "it");
        return TransportLabels.resolveLabel(it, context);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Station getStation() {
        return this.station;
    }

    public final ZoomLevelMapping getDetails() {
        return this.details;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel order: id, name, coordinate, station, then a 0/1 flag and details when present.
        // StationBlipCreator reads in the same order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        this.coordinate.writeToParcel(dest, flags);
        this.station.writeToParcel(dest, flags);
        ZoomLevelMapping details = this.details;
        if (details == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            details.writeToParcel(dest, flags);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Serialization goes through BlipDataSerializer, the same serializer AnyBlip uses for
            // its station element.
            return BlipDataSerializer.INSTANCE;
        }
    }

    public static final class StationBlipCreator implements Parcelable.Creator {
        @Override
        public final StationBlip createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. A details flag
            // of 0 gives null details without reading further.
            return new StationBlip(
                parcel.readString(), 
                parcel.readString(), 
                Coordinate.CREATOR.createFromParcel(parcel), 
                Station.CREATOR.createFromParcel(parcel), 
                parcel.readInt() == 0 ? null : ZoomLevelMapping.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public final StationBlip[] newArray(int i) {
            return new StationBlip[i];
        }
    }
}
