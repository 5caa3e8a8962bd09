/*
 * Conversions between the app's coordinate and bounding box types and Google Maps lat/lng types,
 * plus a debug snapshot of the map's visible region. buildDebugInfo measures how many dp of view
 * width fall on each meter of ground and buckets that into a coarse level, alongside the visible
 * bounds, padded center, camera zoom and view size.
 */
package app.map.camera;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import at.mobility.mapkit.map.screen.GoogleSupportMapFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

import app.area.MapRegion;
import app.model.BoundingBox2;
import app.model.Coordinate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class MapUtils {
    public static final LatLngBounds toLatLngBounds(BoundingBox2 boundingBox) {
        Intrinsics.checkNotNullParameter(boundingBox, "<this>");
        // The box's top-left supplies the north latitude and west longitude, its bottom-right the
        // south latitude and east longitude.
        LatLng northEast = new LatLng(boundingBox.getTopLeft().getLatitude(), boundingBox.getBottomRight().getLongitude());
        LatLng southWest = new LatLng(boundingBox.getBottomRight().getLatitude(), boundingBox.getTopLeft().getLongitude());
        LatLngBounds bounds = LatLngBounds.builder().include(southWest).include(northEast).build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        return bounds;
    }

    @NotNull
    public static final BoundingBox2 toCoordinateBounds(@NotNull LatLngBounds bounds) {
        Intrinsics.checkNotNullParameter(bounds, "<this>");
        Coordinate northWest = new Coordinate(bounds.northeast.latitude, bounds.southwest.longitude);
        Coordinate southEast = new Coordinate(bounds.southwest.latitude, bounds.northeast.longitude);
        return new BoundingBox2(northWest, southEast);
    }

    @Nullable
    public static final MapRegion buildDebugInfo(@NotNull GoogleSupportMapFragment fragment, @Nullable GoogleMap map) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (map == null) {
            return null;
        }
         else {
            final View view = fragment.getView();
            if (view == null) {
                 return null;
            } else if (map.getCameraPosition() != null && !Float.isNaN(map.getCameraPosition().zoom)) {
                LatLngBounds visibleBounds = map.getProjection().getVisibleRegion().latLngBounds;
                 Intrinsics.checkNotNullExpressionValue(visibleBounds, "latLngBounds");
                // Ground width in meters across the visible bounds.
                double diagonalDistanceInMeterByZoomLevel = getDiagonalDistance(visibleBounds);
                // The center uses the fragment's default padding plus its map padding, while the
                // bounds below use the unpadded view.
                Coordinate coordinate = (new MapViewport(map, view, MapGeometry.addPadding(fragment.getDefaultPadding(), fragment.getMapPadding()))).getCenterCoordinate();
                double widthPerMeter = (float)pxToDp(view.getWidth()) / diagonalDistanceInMeterByZoomLevel;
                Integer zoomLevel = null;
                // Buckets dp per meter: above 0.17 leaves the level null, then 7, 6, 5 and 4 for
                // falling ranges and 3 below 0.005. A 400 dp view showing 5000 m gives 0.08, level
                // 6. A shared limit such as 0.13 falls into the first matching, higher level.
                if (!(widthPerMeter > 0.17)) {
                    if (0.13 <= widthPerMeter && widthPerMeter <= 0.17) {
                        zoomLevel = 7;
                    } else if (0.068 <= widthPerMeter && widthPerMeter <= 0.13) {
                        zoomLevel = 6;
                    } else if (0.009 <= widthPerMeter && widthPerMeter <= 0.068) {
                        zoomLevel = 5;
                    } else if (0.005 <= widthPerMeter && widthPerMeter <= 0.009) {
                        zoomLevel = 4;
                    }
                    else {
                        zoomLevel = 3;
                    }
                }
                return new MapRegion(MapGeometry.getVisibleBounds(map, view), zoomLevel, coordinate, MathKt.roundToInt(map.getCameraPosition().zoom), pxToDp(view.getWidth()), pxToDp(view.getHeight()));
            } else {
                return null;
            }
        }
    }

    public static final double getDiagonalDistance(LatLngBounds bounds) {
        Intrinsics.checkNotNullParameter(bounds, "<this>");
        // Both points lie on the center latitude, one at each east-west edge, so this is the box's
        // east-west width in meters rather than its diagonal.
        return SphericalUtil.computeDistanceBetween(new LatLng(bounds.getCenter().latitude, bounds.northeast.longitude), new LatLng(bounds.getCenter().latitude, bounds.southwest.longitude));
    }



    public static final int pxToDp(int px) {
        float scalingFactor = (float) DisplayMetrics.DENSITY_DEFAULT;
        // Divides by the density factor against 160 dpi: 1080 px at 480 dpi gives 1080 / 3 = 360
        // dp. Uses the system display metrics, not a particular context.
        return Math.round(px / (Resources.getSystem().getDisplayMetrics().densityDpi / scalingFactor));
    }

    public static final BoundingBox2 boundsOfCoordinates(List<Coordinate> coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "<this>");
        // Null for an empty list.
        if (coordinates.isEmpty()) {
            return null;
        }

        // The first coordinate seeds all four edges, then each coordinate widens them; (48.2,
        // 16.3) and (48.1, 16.5) give north-west (48.2, 16.3) and south-east (48.1, 16.5).
        double north = coordinates.get(0).getLatitude();
        double west = coordinates.get(0).getLongitude();
        double south = north;
        double east = west;
        for (Coordinate coordinate : coordinates) {
            if (Double.compare(north, coordinate.getLatitude()) < 0) {
                north = coordinate.getLatitude();
            }
            if (Double.compare(west, coordinate.getLongitude()) > 0) {
                west = coordinate.getLongitude();
            }
            if (Double.compare(south, coordinate.getLatitude()) > 0) {
                south = coordinate.getLatitude();
            }
            if (Double.compare(east, coordinate.getLongitude()) < 0) {
                east = coordinate.getLongitude();
            }
        }

        Coordinate northWest = new Coordinate(north, west);
        Coordinate southEast = new Coordinate(south, east);
        return new BoundingBox2(northWest, southEast);
    }

    public static final Coordinate toCoordinate(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        return new Coordinate(latLng.latitude, latLng.longitude);
    }

    public static final List<LatLng> toLatLngList(List<Coordinate> coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "<this>");
        // Keeps the input order.
        ArrayList<LatLng> latLngs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinates, 10));
        for (Coordinate coordinate : coordinates) {
            latLngs.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
        }
        return latLngs;
    }



}
