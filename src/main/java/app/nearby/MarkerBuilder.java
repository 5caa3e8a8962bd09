/*
 * Contract for turning marker providers into markers, with Defaults holding the shared helpers:
 * one fills in a defaulted selected flag and one builds a whole list. createMarker makes a
 * provider on the fly for a blip detail and sends it through build.
 */
package app.nearby;

import app.map.marker.Marker;
import app.model.MarkerProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface MarkerBuilder {
    abstract class Defaults {
        public static Marker build(MarkerBuilder markerBuilder, MarkerProvider value, boolean z, boolean z2, int i,
                                   Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " +
                        "build");
            }
            // Bit 4 of i defaults the selected flag to false: i = 4 gives build(value, z, false),
            // i = 0 keeps z2.
            return markerBuilder.build(value, z, (i & 4) != 0 ? false : z2);
        }

        public static List buildAll(MarkerBuilder markerBuilder, List list, boolean z) {
            Intrinsics.checkNotNullParameter(list, "markers");
            ArrayList arrayList = new ArrayList();
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                // Every marker is built unselected with the shared z, and null results are
                // dropped, so the list can be shorter than the input; an empty input gives an
                // empty list.
                Marker marker = markerBuilder.build(((MarkerProvider)iterator.next()), z, false);
                if(marker != null) {
                    arrayList.add(marker);
                }
            }
            return arrayList;
        }
    }
    /** z is whether the marker is enabled, z2 whether it is selected (the order DefaultMarkerBuilder reads them in). */
    Marker build(MarkerProvider provider, boolean z, boolean z2);
    List buildAll(List markers, boolean z);

    /** The marker of [detail]'s place (a dot, larger when [selected]); null when it has no location. */
    default Marker createMarker(blip.BlipDetail detail, boolean selected, boolean enabled) {
        app.model.Coordinate location = detail.getLocation();
        if (location == null) {
            return null;
        }
        // The provider ignores the context it is given; the dot size is 16 when selected and 10
        // otherwise.
        return build((context, isSelected, isEnabled) -> app.map.marker.MarkerFactory.createDot(detail.getId(), "blip", location,
                isSelected ? 16 : 10, android.graphics.Color.BLACK, null, detail, null, detail.getId(), isEnabled, android.graphics.Color.WHITE),
                enabled, selected);
    }
}
