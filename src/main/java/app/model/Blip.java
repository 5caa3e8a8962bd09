package app.model;

import android.content.Context;
import android.graphics.Color;

import app.map.marker.Marker;
import app.map.marker.MarkerFactory;
import app.partner.model.PartnerState;
import app.partnerinfo.Partner;

/** A map item with its details; it shows as a dot on the map (larger while selected). */
public final class Blip implements MarkerProvider {
    public final String id;
    public final Coordinate coordinate;
    public final BlipDetails details;

    public Blip(String id, Coordinate coordinate, BlipDetails details) {
        this.id = id;
        this.coordinate = coordinate;
        this.details = details;
    }

    public final BlipDetails getDetails() {
        return details;
    }

    /** This blip with its partner in [state]; a blip without a partner stays as it is. */
    public final Blip withPartnerState(PartnerState state) {
        final Partner partner = details != null ? details.getPartner() : null;
        if (partner == null) {
            return this;
        }
        return new Blip(id, coordinate, details.withPartner(partner.withState(state)));
    }

    /** A blip without a coordinate gives no marker. */
    @Override
    public Marker toMarker(Context context, boolean selected, boolean enabled) {
        if (coordinate == null) {
            return null;
        }
        return MarkerFactory.createDot(id, "blip", coordinate, selected ? 16 : 10, Color.BLACK, null, this, null, id, enabled, Color.WHITE);
    }
}
