/*
 * Builds map markers by asking each provider to convert itself with the application as context;
 * buildAll reuses the shared default loop.
 */
package app.nearby;

import android.app.Application;

import app.map.marker.Marker;
import app.model.MarkerProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultMarkerBuilder implements MarkerBuilder {
    public final Application application;

    public DefaultMarkerBuilder(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public Marker build(MarkerProvider markerProvider, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(markerProvider, "value");
        // toMarker takes the two flags in swapped order: z2 goes second and z third.
        return markerProvider.toMarker(this.application, z2, z);
    }

    @Override
    public List buildAll(List list, boolean z) {
        return MarkerBuilder.Defaults.buildAll(this, list, z);
    }
}
