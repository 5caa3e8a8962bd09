/*
 * Draws one PolyLine as a Google map polyline and removes it again. attach turns the data's
 * coordinates into a styled polyline inside its own PolylineManager collection and routes clicks
 * to the shared listener. detach removes the line and resets both handles, so a later attach draws
 * it anew.
 */
package app.map.items;

import app.map.camera.MapUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.collections.GroundOverlayManager;
import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.collections.PolygonManager;
import com.google.maps.android.collections.PolylineManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import fennelia.PolyLine;

public final class PolylineOverlay implements Overlay {
    /**
     * Runs the no-argument listener for a click. The clicked polyline is only null-checked.
     */
    public static final void notifyClick(Function0 $mapObjectClickListener, Polyline it) {
        Intrinsics.checkNotNullParameter(it, "it");
        $mapObjectClickListener.invoke();
    }

    public final PolyLine polyLineData;

    /**
     * Set by attach and cleared by detach. attach returns early while it is set, so a second
     * attach without a detach in between draws nothing more.
     */
    public Polyline polyline;

    /**
     * The collection the line was added through. When it is present, detach removes the line via
     * this collection.
     */
    private PolylineManager.Collection polylineCollection;

    public PolylineOverlay(PolyLine polyLine) {
        Intrinsics.checkNotNullParameter(polyLine, "polyLine");
        this.polyLineData = polyLine;
    }

    @Override
    public void attach(GoogleMap mapController, MarkerManager markerManager, GroundOverlayManager groundOverlayManager, PolygonManager polygonManager,
            PolylineManager polylineManager, Function0 mapObjectClickListener) {
        PolylineOptions options;
        Intrinsics.checkNotNullParameter(mapController, "map");
        Intrinsics.checkNotNullParameter(markerManager, "markerManager");
        Intrinsics.checkNotNullParameter(groundOverlayManager, "groundOverlayManager");
        Intrinsics.checkNotNullParameter(polygonManager, "polygonManager");
        Intrinsics.checkNotNullParameter(polylineManager, "polylineManager");
        Intrinsics.checkNotNullParameter(mapObjectClickListener, "mapObjectClickListener");
        if(this.polyline != null) {
            return;
        }

        PolylineOptions polylineOptions = new PolylineOptions().addAll((Iterable) MapUtils.toLatLngList(this.polyLineData.getCoordinates())).color(this.polyLineData.getColor());
        // Dashed lines get a repeating pattern of a dash of length 30 followed by a gap of length
        // 20. Solid lines keep the options as built.
        if(this.polyLineData.isDashLine()) {
            options = polylineOptions.pattern(CollectionsKt.listOf(new PatternItem[]{new Dash(30f), new Gap(20f)}));
            Intrinsics.checkNotNullExpressionValue(options, "apply(...)");
        }
        else {
            options = polylineOptions;
        }

        // Each attach creates a new collection so that the click listener sees only this polyline.
        // detach removes the line through that collection, releasing it and its listener.
        PolylineManager.Collection builder = polylineManager.newCollection();
        this.polylineCollection = builder;
        this.polyline = builder.addPolyline(options);
        builder.setOnPolylineClickListener(clicked -> notifyClick(mapObjectClickListener, clicked));
    }

    @Override
    public void detach() {
        Polyline polyline = this.polyline;
        if(polyline != null) {
            // Without a collection, the line is removed from the map directly.
            if(this.polylineCollection != null) {
                this.polylineCollection.remove(polyline);
            }
            else {
                polyline.remove();
            }
        }
        // Both handles are cleared even when nothing was drawn, so detach can be called
        // repeatedly.
        this.polylineCollection = null;
        this.polyline = null;
    }
}
