/*
 * Interface for objects that expose a MapConnection. The default attachController only checks that
 * its argument is not null and does nothing more.
 */
package app.map.actions;

import kotlin.jvm.internal.Intrinsics;

public interface MapController {

    abstract class DefaultImpls {
        public static void attachController(MapController mapController, MapController mapDataProvider) {
            Intrinsics.checkNotNullParameter(mapDataProvider, "mapDataProvider");
        }
    }

    default void attachController(MapController provider) { DefaultImpls.attachController(this, provider); }

    MapConnection getConnection();
}
