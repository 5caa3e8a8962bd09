/*
 * Returns the group map and the transport map from the asset catalog held by
 * AssetRepository.instance. If getCatalog returns null, or the catalog's map is null, an empty map
 * is returned instead, so callers never receive null. Each call reads the catalog afresh; nothing
 * is cached here.
 */
package app.resources;

import assets.AssetCatalog;
import assets.AssetRepository;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class FeatureMapProvider {
    public final Map getPrimaryMap() {
        AssetCatalog catalog = AssetRepository.instance.getCatalog();
        Map features = catalog != null ? catalog.getGroups() : null;
        Map mm;
        if (features == null) {
            mm = MapsKt.emptyMap();
        } else {
            mm = features;
        }
        return mm;
    }


    public final Map getSecondaryMap() {
        AssetCatalog catalog = AssetRepository.instance.getCatalog();
        Map tansports = catalog != null ? catalog.getTransports() : null;
        Map mm;
        if (tansports == null) {
            mm = MapsKt.emptyMap();
        } else {
            mm = tansports;
        }
        return mm;
    }

    public static final FeatureMapProvider INSTANCE = new FeatureMapProvider();
}
