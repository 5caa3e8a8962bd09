/*
 * Helpers that build or change lists, maps and sets by key. applyToList, applyToMap, toggleElement
 * and upsertedBy return new collections, while upsertBy and upsertValue change the collection
 * passed in. upsertedBy copies the list and runs upsertBy on the copy. putByKey keys a Favorite by
 * its value's name and sends it through upsertValue, with mergeWith as the merge step. When no
 * merge function is given, upsertedBy$default falls back to second.
 */
package app.device.util;

import app.model.Favorite;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionExtKt {
    /**
     * Copies the list into a mutable list, lets perform change the copy, and returns the copy, so
     * the input list keeps its contents.
     */
    public static final List applyToList(List list, Function1 perform) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(perform, "perform");
        List $this$apply$iv = CollectionsKt.toMutableList(list);
        perform.invoke($this$apply$iv);
        return $this$apply$iv;
    }

    /**
     * Map counterpart of applyToList: perform edits a mutable copy of the map, and that copy is
     * returned.
     */
    public static final Map applyToMap(Map map, Function1 perform) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(perform, "perform");
        Map $this$apply$iv = MapsKt.toMutableMap(map);
        perform.invoke($this$apply$iv);
        return $this$apply$iv;
    }

    /**
     * Returns a new set without element if it was present, or with it added if not. For example,
     * toggling 3 in {1, 3} gives {1}, and toggling 3 in {1} gives {1, 3}.
     */
    public static final Set toggleElement(Set $this$toggle, Object element) {
        Intrinsics.checkNotNullParameter($this$toggle, "<this>");
        return $this$toggle.contains(element) ? SetsKt.minus($this$toggle, element) : SetsKt.plus($this$toggle, element);
    }

    /**
     * Finds the first entry whose byKey result equals byKey(item) and replaces it with
     * mergeValues(existing, item); if no entry matches, item is appended. Only the first match is
     * merged, and byKey(item) is evaluated again for each entry compared. The list must be
     * mutable.
     */
    public static final void upsertBy(List $this$upsertBy, Object item, Function1 byKey, Function2 mergeValues) {
        Intrinsics.checkNotNullParameter($this$upsertBy, "<this>");
        Intrinsics.checkNotNullParameter(byKey, "byKey");
        Intrinsics.checkNotNullParameter(mergeValues, "mergeValues");
        Iterator it = $this$upsertBy.iterator();
        int existingIndex = 0;
        while (true) {
            // Running out of entries means no key matched, and -1 marks that case for the branch
            // below.
            if (!it.hasNext()) {
                existingIndex = -1;
                break;
            }
            // Keys are compared with areEqual, so two null keys count as a match.
            if (Intrinsics.areEqual(byKey.invoke(it.next()), byKey.invoke(item))) {
                break;
            }
            existingIndex++;
        }
        if (existingIndex != -1) {
            $this$upsertBy.set(existingIndex, mergeValues.invoke($this$upsertBy.get(existingIndex), item));
        } else {
            $this$upsertBy.add(item);
        }
    }

    /**
     * Puts value under key, or stores mergeValues(existing, value) if the map already holds a
     * non-null value there. A key that maps to null is treated as absent and overwritten.
     */
    public static final void upsertValue(Map map, Object key, Object value, Function2 mergeValues) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(mergeValues, "mergeValues");
        Object existing = map.get(key);
        if (existing != null) {
            Object updated = mergeValues.invoke(existing, value);
            map.put(key, updated);
        } else {
            map.put(key, value);
        }
    }

    /**
     * Merge function that ignores the current value and keeps the new one.
     */
    public static final Object second(Object $noName_0, Object value) {
        return value;
    }

    /**
     * Stores a Favorite under its value's name. An existing Favorite with the same name is merged
     * with it through mergeWith instead of being overwritten.
     */
    public static final void putByKey(Map $this$putByKey, Favorite value) {
        Intrinsics.checkNotNullParameter($this$putByKey, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        Object key$iv = value.getValue().getName();
        upsertValue($this$putByKey, key$iv, value, (old, new_) -> mergeWith((Favorite) old, (Favorite) new_));
    }

    /**
     * The argument order is swapped here: mergeWith is called on the new Favorite, with the old
     * one as its argument.
     */
    public static final Favorite mergeWith(Favorite old, Favorite new_) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        return new_.mergeWith(old);
    }

    /**
     * upsertBy without side effects: it works on a mutable copy, so the caller's list is not
     * changed.
     */
    public static final List upsertedBy(List $this$upsertedBy, Object item, Function1 byKey, Function2 mergeValues) {
        Intrinsics.checkNotNullParameter($this$upsertedBy, "<this>");
        Intrinsics.checkNotNullParameter(byKey, "byKey");
        Intrinsics.checkNotNullParameter(mergeValues, "mergeValues");
        List copy = CollectionsKt.toMutableList($this$upsertedBy);
        upsertBy(copy, item, byKey, mergeValues);
        return copy;
    }

    public static List upsertedBy$default(List list, Object obj, Function1 function1, Function2 function2, int mask, Object obj2) {
        // bit 4 set: no merge function given, the new item replaces the old one
        if ((mask & 4) != 0) {
            function2 = (current, replacement) -> second(current, replacement);
        }
        return upsertedBy(list, obj, function1, function2);
    }
}
