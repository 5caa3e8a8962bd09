package app.nearby;

import app.map.marker.Marker;
import app.model.Blip;

import java.util.List;

/** Builds the markers of blips and their group items (the blip map's [MarkerBuilder]). */
public interface MarkerFactory extends MarkerBuilder {
    /** The markers of [items] (those that give one). */
    default List toMarkers(List items, boolean selected) {
        return buildAll(items, selected);
    }

    /** The marker of [blip], or null when it gives none. */
    default Marker toMarker(Blip blip, boolean selected, boolean enabled) {
        return build(blip, enabled, selected);
    }
}
