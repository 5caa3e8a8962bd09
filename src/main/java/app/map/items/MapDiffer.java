package app.map.items;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffs two maps of map objects keyed by id.
 *
 * Given an old and a new state:
 * - deleted are the values of `old` whose keys are not present in `new`,
 * - added are the values of `new` whose keys are not present in `old`,
 * - changed are the values of `new` whose keys are present in both and whose old value is not equal.
 *   Keys with a null value on either side are skipped.
 */
public abstract class MapDiffer {
    /**
     * Keys with a null value on either side never count as changed.
     */
    public static final Updates diff(Map old, Map newState) {
        Map removed = MapsKt.minus(old, (Iterable) newState.keySet());
        Iterable removedItems = removed.entrySet();
        Collection deleted0 = new ArrayList(removed.size());
        for(Object item : removedItems) {
            deleted0.add(((Map.Entry)item).getValue());
        }

        Map added = MapsKt.minus(newState, (Iterable) old.keySet());
        Iterable addedItems = added.entrySet();
        Collection added0 = new ArrayList(added.size());
        for(Object item : addedItems) {
            added0.add(((Map.Entry)item).getValue());
        }

        // The loop visits keys in the iteration order of the old map's key set. Each list keeps
        // its source map's order.
        Iterable common = CollectionsKt.intersect((Iterable) old.keySet(), (Iterable) newState.keySet());
        Collection changed0 = new ArrayList();
        for(Object id : common) {
            Object new0 = newState.get(id);
            Object old0;
            Object changed = new0 == null || (old0 = old.get(id)) == null || Intrinsics.areEqual(new0, old0) ? null : new0;
            if(changed != null) {
                changed0.add(changed);
            }
        }

        return new Updates(((List)changed0), ((List)deleted0), ((List)added0));
    }

    public static final Updates computeDiff(Map old, Map newState) {
        return MapDiffer.diff(old, newState);
    }
}
