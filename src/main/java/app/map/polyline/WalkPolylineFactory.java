/*
 * Builds the walking-route polyline for the given coordinates and color through
 * MapShapeFactory.createPolyLine$default, passing the literal "walk-polyline" twice; a null
 * coordinate list is rejected first.
 */
package app.map.polyline;

import fennelia.MapShape;
import fennelia.MapShapeFactory;

import app.model.Coordinate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class WalkPolylineFactory {
    public static final MapShape buildWalkPolyline(final List<Coordinate> coordinates, final int color) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");

        return MapShapeFactory.createPolyLine$default(
                "walk-polyline",
                "walk-polyline",
                coordinates,
                color,
                null,
                true,
                16,
                null
        );
    }
}
