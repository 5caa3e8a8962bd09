/*
 * Draws a GeoJsonCollection of map features on a Google map through a GeoJsonLayer, and keeps the
 * drawn layer in step with later data. attach builds an empty feature collection and fills it from
 * data. It then routes feature clicks to the shared listener and shows the layer. detach takes the
 * layer off the map and drops it. updateData swaps in new data at any time, but changes the map
 * only while a layer is attached, so data always holds what the next attach will draw.
 */
package app.map.items;

import app.area.MapFeature;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.collections.GroundOverlayManager;
import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.collections.PolygonManager;
import com.google.maps.android.collections.PolylineManager;
import com.google.maps.android.data.Feature;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.geojson.GeoJsonLayer;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import fennelia.GeoJsonCollection;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GeoJsonOverlay implements Overlay {
    /**
     * Runs for a click on any feature of the layer. The clicked feature is ignored and only the
     * no-argument listener is invoked.
     */
    public static final void notifyClick(Function0 $mapObjectClickListener, Feature it) {
        $mapObjectClickListener.invoke();
    }

    public GeoJsonCollection data;

    /**
     * Set by attach and cleared by detach. Null means nothing is on the map, and updateData checks
     * for that before changing features.
     */
    public GeoJsonLayer renderer;

    public GeoJsonOverlay(GeoJsonCollection data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    // attach
    @Override
    public void attach(GoogleMap mapController, MarkerManager markerManager, GroundOverlayManager groundOverlayManager, PolygonManager polygonManager,
            PolylineManager polylineManager, Function0 mapObjectClickListener) {
        Intrinsics.checkNotNullParameter(mapController, "map");
        Intrinsics.checkNotNullParameter(markerManager, "markerManager");
        Intrinsics.checkNotNullParameter(groundOverlayManager, "groundOverlayManager");
        Intrinsics.checkNotNullParameter(polygonManager, "polygonManager");
        Intrinsics.checkNotNullParameter(polylineManager, "polylineManager");
        Intrinsics.checkNotNullParameter(mapObjectClickListener, "mapObjectClickListener");
        // The layer starts from an empty FeatureCollection and features are added one by one
        // afterwards, so this JSON never carries the data itself.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "FeatureCollection");
            jsonObject.put("features", new JSONArray());
        } catch (JSONException e) {
            // JSONObject.put can throw the checked JSONException, which is rethrown unchecked here
            // because attach declares no checked exceptions.
            throw GeoJsonOverlay.<RuntimeException>sneakyThrow(e);
        }
        GeoJsonLayer geoJsonRenderer = new GeoJsonLayer(mapController, jsonObject, markerManager, polygonManager, polylineManager, groundOverlayManager);
        this.renderer = geoJsonRenderer;
        Iterator<MapFeature> it = this.data.getData().iterator();
        while (it.hasNext()) {
            MapFeature feature = it.next();
            geoJsonRenderer.addFeature(feature.getGoogleGeoFeature());
        }
        geoJsonRenderer.setOnFeatureClickListener(clicked -> notifyClick(mapObjectClickListener, clicked));
        geoJsonRenderer.addLayerToMap();
    }

    @Override
    public void detach() {
        Layer layer = this.renderer;
        if(layer != null) {
            layer.removeLayerFromMap();
        }
        this.renderer = null;
    }

    public final void updateData(GeoJsonCollection shape) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        GeoJsonCollection old = this.data;
        this.data = shape;
        // These are set differences by MapFeature equality. With old {A, B} and new {B, C}, add is
        // {C} and remove is {A}, and B stays drawn untouched.
        Set<MapFeature> add = SetsKt.minus(shape.getData(), (Iterable) old.getData());
        Set<MapFeature> remove = SetsKt.minus(old.getData(), (Iterable) shape.getData());
        GeoJsonLayer renderer = this.renderer;
        // When detached, data is already replaced at this point, so the next attach draws the new
        // set without any diff.
        if(renderer == null) {
            return;
        }
        for(Object feature : remove) {
            renderer.removeFeature(((MapFeature)feature).getGoogleGeoFeature());
        }

        for(Object feature: add) {
            renderer.addFeature(((MapFeature)feature).getGoogleGeoFeature());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
