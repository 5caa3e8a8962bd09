/*
 * Enum of partner action prerequisites whose lookup table is built once from each constant's
 * value. fromType uses that table to turn a raw string into a constant, falling back to UNKNOWN
 * with a logged warning.
 */
package action;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import logging.Logger;

public enum PartnerActionPrerequisite {
    /**
     * UNKNOWN carries a null value, so it is stored under a null key, which fromType never queries
     * because it rejects a null type.
     */
    UNKNOWN((String) null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final Map<String, PartnerActionPrerequisite> map;
    private final String value;

    static {
        Iterable entries = getEntries();
        // Sized from the entry count but never below 16; a value shared by two constants would
        // keep only the later one.
        Map byValue = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16));
        for (Object entry : entries) {
            byValue.put(((PartnerActionPrerequisite) entry).value, entry);
        }
        map = byValue;
    }

    private PartnerActionPrerequisite(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final PartnerActionPrerequisite fromType(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            PartnerActionPrerequisite value = (PartnerActionPrerequisite) PartnerActionPrerequisite.map.get(type);
            // With UNKNOWN as the only constant, every non-null type misses the table and ends
            // here.
            if (value == null) {
                Logger.warn("Unsupported PartnerAction.Prerequisite `" + type + "`");
                value = PartnerActionPrerequisite.UNKNOWN;
            }
            return value;
        }
    }
}
