/*
 * Builds a map state of three dot markers with different zoom mappings and checks which ones
 * WrappedMapViewModel keeps. It does this both for zoom values pushed on the event subject and for
 * direct calls to filterByIndex. Markers are compared by their MapItemId's string id, collected
 * into sets so order does not matter.
 */
package app.map.polyline;

import static org.junit.Assert.assertEquals;

import app.area.MapData;
import app.map.marker.MapItemId;
import app.map.marker.Marker;
import app.map.marker.MarkerFactory;
import app.model.Coordinate;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrappedMapViewModelTest {

    private static Marker dot(String id, ZoomLevelMapping zoom) {
        return MarkerFactory.createDot(id, "station", new Coordinate(48.2, 16.37), 12, 0xFF0000FF, zoom, null, id, id, true, 0xFFFFFFFF);
    }

    private static MapData state() {
        Map<MapItemId, Marker> markers = new LinkedHashMap<>();
        // "stop" has range 12–16 in the mapping's second slot, "region" has 5–8 in its first slot,
        // and "always" has no mapping at all.
        for (Marker marker : new Marker[]{
                dot("stop", new ZoomLevelMapping(null, new ZoomLevelRange(12, 16))),
                dot("region", new ZoomLevelMapping(new ZoomLevelRange(5, 8), null)),
                dot("always", null)}) {
            markers.put(marker.getId(), marker);
        }
        return new MapData(new ArrayList(), markers, new LinkedHashMap(), null);
    }

    private static Set<String> ids(MapData data) {
        Set<String> ids = new HashSet<>();
        for (Object id : data.getMarkers().keySet()) {
            ids.add(((MapItemId) id).getId());
        }
        return ids;
    }

    /** The map shows only the items meant for the current zoom level, and follows each zoom change. */
    @Test
    public void wrappedModelShowsTheMarkersOfTheCurrentZoom() {
        BaseMapViewModel source = new BaseMapViewModel();
        WrappedMapViewModel wrapped = new WrappedMapViewModel(source);
        // The state is pushed before any zoom, so the wrapped stream has something to filter once
        // a zoom arrives.
        source.getMapStateSource().onNext(state());

        wrapped.getEventsSubject().onNext(14);
        // The stream may still hold an earlier result, so the test waits up to five seconds for
        // one that contains "stop".
        assertEquals(Set.of("stop", "always"), ids(wrapped.getMapStateObservable()
                .filter(it -> ids(it).contains("stop")).timeout(5, TimeUnit.SECONDS).blockingFirst()));

        wrapped.getEventsSubject().onNext(6);
        assertEquals(Set.of("region", "always"), ids(wrapped.getMapStateObservable()
                .filter(it -> ids(it).contains("region")).timeout(5, TimeUnit.SECONDS).blockingFirst()));
    }

    @Test
    public void zoomRangesIncludeBothEnds() {
        WrappedMapViewModel wrapped = new WrappedMapViewModel(new BaseMapViewModel());
        // 16 is the upper end of 12–16 and 8 is the upper end of 5–8, and both still count.
        assertEquals(Set.of("stop", "always"), ids(wrapped.filterByIndex(state(), 16)));
        assertEquals(Set.of("region", "always"), ids(wrapped.filterByIndex(state(), 8)));
        // Zoom 10 lies between 8 and 12, outside both ranges, so only the marker without a mapping
        // remains. That marker shows at every zoom tried here.
        assertEquals(Set.of("always"), ids(wrapped.filterByIndex(state(), 10)));
    }
}
