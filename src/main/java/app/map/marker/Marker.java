/*
 * Sealed contract shared by five marker classes for position, identity, payload, click and
 * accessibility data, style and z-order. filterByZoom may return the same marker, a different one,
 * or null.
 */
package app.map.marker;

import app.model.Coordinate;

public sealed interface Marker extends app.mapitems.MapItem permits BubbleMarker, DotMarker, ImageMarker, PickupMarker, RegionMarker {
    abstract Coordinate getCoordinate();

    abstract MapItemId getId();

    abstract Object getData();

    abstract boolean isClickable();

    abstract String getAccessibilityTag();

    abstract MarkerStyle getType();

    abstract MapMarkerDiffingId getDiffingId();

    abstract Marker filterByZoom(int zoom);

    abstract float getZIndex();

    abstract Marker withZIndex(float zIndex);

    public static abstract class MarkerDiffingIdFactory {
        /**
         * Keys a marker by its id and style only.
         */
        public static MapMarkerDiffingId createDiffingId(Marker marker) {
            return new MapMarkerDiffingId(marker.getId(), marker.getType());
        }
    }
}
