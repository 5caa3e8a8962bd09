/*
 * Chooses transport modes from collections of mode keys. Each key is looked up in
 * FeatureMapProvider's secondary map, keys with no entry are skipped, and the callers then test
 * isIndividual or isPublic on the chosen mode. The remaining helpers only check whether fixed keys
 * such as "walk" appear in the list.
 */
package app.ticketing;

import app.resources.FeatureMapProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import remotemodel.TransportAssets;

public abstract class TravelModeKt {

    public static final TransportAssets findLowestRankMode(Set<String> set) {
        // Keys without an entry are dropped; if none match, the result is null.
        ArrayList<TransportAssets> modes = new ArrayList<>();
        for (String key : set) {
            TransportAssets mode = (TransportAssets) FeatureMapProvider.INSTANCE.getSecondaryMap().get(key);
            if (mode != null) {
                modes.add(mode);
            }
        }
        TransportAssets lowest;
        if (modes.isEmpty()) {
            lowest = null;
        } else {
            lowest = modes.get(0);
            int lowestIndex = lowest.getIndex();
            int lastIndex = CollectionsKt.getLastIndex(modes);
            int i = 1;
            if (1 <= lastIndex) {
                while (true) {
                    TransportAssets candidate = modes.get(i);
                    int index = candidate.getIndex();
                    // The strict comparison keeps the earliest of equal indices. With indices 3,
                    // 1, 1, the first mode with index 1 wins, and which mode that is depends on
                    // the Set's iteration order.
                    if (lowestIndex > index) {
                        lowest = candidate;
                        lowestIndex = index;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        return lowest;
    }

    public static final boolean isFirstModeLimited(List<String> list) {
        TransportAssets mode = findFirstMode(list);
        // Gives false when no key in the list has a mapped mode.
        return mode != null ? mode.isIndividual() : false;
    }

    public static final TransportAssets findFirstMode(List<String> list) {
        // The list is walked from its end. For keys a then b that both map, b's mode is returned.
        for (String key : CollectionsKt.reversed(list)) {
            TransportAssets mode = (TransportAssets) FeatureMapProvider.INSTANCE.getSecondaryMap().get(key);
            if (mode != null) {
                return mode;
            }
        }
        return null;
    }

    public static final boolean isIndividualBikeMode(List<String> list) {
        // Both keys may appear anywhere in the list, in either order.
        return list.contains("individual") && list.contains("bike");
    }

    public static final boolean isIndividualCarMode(List<String> list) {
        return list.contains("individual") && list.contains("car");
    }

    public static final boolean isFirstModeExclusive(List<String> list) {
        TransportAssets mode = findFirstMode(list);
        return mode != null ? mode.isPublic() : false;
    }

    public static final boolean containsWalk(List<String> list) {
        return list.contains("walk");
    }
}
