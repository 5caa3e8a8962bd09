/*
 * Overlays a map of in-progress items onto a map of favorites and returns a new map. Existing
 * entries for in-progress keys are passed through withFavorite(true). Keys not yet present get a
 * fresh Favorite with an in-progress FavoriteInfo and null id and dates. Keys only in the first
 * map are copied unchanged, and an empty inProgress simply yields a copy.
 */
package app.model;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public abstract class FavoriteInfoMerger {
    public static final Map mergeInProgress(Map map, Map inProgress) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(inProgress, "inProgress");
        // Working on a copy leaves the caller's map unmodified.
        Map mutableMap = MapsKt.toMutableMap(map);
        Iterator it = inProgress.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Favorite favorite = (Favorite) mutableMap.get(entry.getKey());
            if (favorite != null) {
                mutableMap.put(entry.getKey(), favorite.withFavorite(true));
            } else {
                // Mask 13 defaults the id and both dates to null but keeps the passed true, so the
                // new entry is marked in progress.
                mutableMap.put(entry.getKey(), new Favorite((Named) entry.getValue(), FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion, null, true, null, null, 13, null)));
            }
        }
        return mutableMap;
    }
}
