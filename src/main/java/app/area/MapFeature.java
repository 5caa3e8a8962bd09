/*
 * Pairs a GeoJsonFeature from the Google Maps Android utility library with the FeatureProperties
 * that describe it. It answers point-in-shape and bounds queries in the app's own coordinate
 * types.
 */
package app.area;

import app.map.camera.MapGeometry;
import app.map.camera.MapUtils;

import app.model.BoundingBox2;
import app.model.Coordinate;

import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import com.google.maps.android.data.Geometry;

public final class MapFeature {
    public static final int flagCount = 8;
    public final com.google.maps.android.data.geojson.GeoJsonFeature googleGeoFeature;
    public final FeatureProperties properties;

    public MapFeature(FeatureProperties properties, com.google.maps.android.data.geojson.GeoJsonFeature googleGeoFeature) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(googleGeoFeature, "googleGeoFeature");
        this.properties = properties;
        this.googleGeoFeature = googleGeoFeature;
        // Runs after both fields are set, so the properties object is bound to its feature when
        // the MapFeature is built.
        properties.bindFeature(googleGeoFeature);
    }

    public final boolean containsCoordinate(Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Geometry geometry = this.googleGeoFeature.getGeometry();
        Intrinsics.checkNotNullExpressionValue(geometry, "getGeometry(...)");
        // The coordinate is turned into a LatLng and tested against the feature's geometry; a null
        // geometry throws before the test.
        return GeometryUtils.containsCoordinate(geometry, MapGeometry.toLatLng(coordinate));
    }

    public final com.google.maps.android.data.geojson.GeoJsonFeature getGoogleGeoFeature() {
        return this.googleGeoFeature;
    }

    public final FeatureProperties getProperties() {
        return this.properties;
    }

    public final BoundingBox2 getBounds() {
        LatLngBounds bounds = this.googleGeoFeature.getBoundingBox();
        // A feature without a bounding box yields null instead of a box.
        if (bounds != null) {
            return MapUtils.toCoordinateBounds(bounds);
        }
        return null;
    }
}
