/*
 * Lists flow steps and builds two lookup tables when the class loads, one keyed by constant name
 * and one by ordinal. Both tables are exposed through the access$ getters, and the Companion holds
 * no state.
 */
package app.flow2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

public enum FlowStep {
    DEFAULT,
    APP_STARTUP_SEQUENCE,
    TICKETING_FLOW_PREREQUISITES_FINISHED_REQUEST_KEY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<String, FlowStep> map;
    private static final Map<Integer, FlowStep> ordinalMap;

    static {
        // Lookup tables by name and by ordinal
        Iterable entries = getEntries();
        // The capacity comes from the entry count, using 10 when the entries are not a collection,
        // scaled by mapCapacity to avoid rehashing. It is then raised to at least 16. With three
        // steps, mapCapacity gives 5, which becomes 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
        Map<String, FlowStep> byName = new LinkedHashMap<>(capacity);
        for (Object entry : entries) {
            FlowStep step = (FlowStep) entry;
            // LinkedHashMap keeps declaration order. Constant names are unique, so no entry is
            // overwritten.
            byName.put(step.name(), step);
        }
        map = byName;
        Iterable ordinalEntries = getEntries();
        int ordinalCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ordinalEntries, 10)), 16);
        Map<Integer, FlowStep> byOrdinal = new LinkedHashMap<>(ordinalCapacity);
        for (Object entry : ordinalEntries) {
            FlowStep step = (FlowStep) entry;
            // Ordinals run from 0 up in declaration order, so this table follows the same order as
            // the name table.
            byOrdinal.put(step.ordinal(), step);
        }
        ordinalMap = byOrdinal;
    }

    public static final Map access$getMap$cp() {
        return map;
    }

    public static final Map access$getOrdinalMap$cp() {
        return ordinalMap;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
