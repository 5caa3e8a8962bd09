/*
 * Sealed base for the two shape kinds, PolyLine and GeoJsonCollection. Each one supplies an item
 * id, a shape type and zoom filtering that may return null; diffingId pairs the id with the type.
 */
package fennelia;

import app.map.marker.MapItemId;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class MapShape permits PolyLine, GeoJsonCollection {
    public MapShape() {
    }

    public abstract MapItemId getItemId();

    public abstract ShapeType getShapeType();

    public abstract MapShape filterByZoom(int zoomLevel);

    public final MapShapeDiffingId diffingId() {
        return new MapShapeDiffingId(this.getItemId(), this.getShapeType());
    }

    public MapShape(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
