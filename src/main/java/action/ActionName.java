/*
 * Maps the string identifiers carried by actions to enum constants. Each constant keeps its wire
 * string in value. A static map from value to constant is filled once when the enum initializes,
 * and Companion.fromValue looks strings up in it with one hash probe instead of scanning all 32
 * constants. Matching is exact and case-sensitive: "ok" gives OK, while "OK" or " ok" gives
 * UNKNOWN.
 */
package action;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wire strings must stay distinct, because the map keeps only the last constant put for a repeated
 * string, which would hide the earlier one from fromValue.
 */
public enum ActionName {
    ADAPT_SEARCH("adapt-search"),
    RETRY("retry"),
    OK("ok"),
    BACK("back"),
    CLOSE("close"),
    CLOSE_TO_ENTRYPOINT("close-to-entrypoint"),
    CONTINUE("continue"),
    ADAPT_TIME("adapt-time"),
    OPEN_FILTERED_TICKETS("open-filtered-tickets"),
    OPEN_ROUTE_OFFER_PICKER("open-route-offer-picker"),
    MAKE_DEFAULT("make-default"),
    LOCAL_ID_ON_ERROR_DISMISSED("LOCAL_ID_ON_ERROR_DISMISSED"),
    LOCAL_ID_OPEN_TICKET_PDF("LOCAL_ID_OPEN_TICKET_PDF"),
    OPEN_HELP("open-help"),
    OPEN_DOOR_SCANNER("open-scanner"),
    SKIP("skip"),
    REPORT_DONE("report-done"),
    REPORT_MORE("report-more"),
    REQUEST_LOCATION_PERMISSION("request-location-permission"),
    CALCULATING("calculating"),
    ACTIVE_RIDE_PAUSE("active-ride-pause"),
    ACTIVE_RIDE_END_RIDE("active-ride-end-ride"),
    ACTIVE_RIDE_CANCEL("active-ride-cancel"),
    ACTIVE_RIDE_PARK("active-ride-park"),
    ACTIVE_RIDE_REFRESH("active-ride-refresh"),
    PAYMENT_MODIFY_FALLBACK("modify-fallback"),
    VALIDITY("validity"),
    TICKET_PREVIEW("ticket-preview"),
    SHARE_ROUTE("share-route"),
    ADD_TO_CALENDAR("add-to-calendar"),
    CHANGE_FILTER("change-filter"),
    UNKNOWN("unknown");

    private static final EnumEntries<ActionName> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Keyed by value, not by constant name, so OPEN_DOOR_SCANNER is found only by "open-scanner".
     */
    private static final Map<String, ActionName> map;
    private final String value;

    public static EnumEntries<ActionName> getEntries() {
        return $ENTRIES;
    }

    ActionName(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Unknown or missing values map to UNKNOWN.
        public final ActionName fromValue(String str) {
            if (str != null) {
                ActionName actionName = ActionName.map.get(str);
                return actionName != null ? actionName : ActionName.UNKNOWN;
            }
            return ActionName.UNKNOWN;
        }
    }

    static {
        // Enum constants are built before this block runs, so entries holds all 32. The capacity
        // is sized from that count and kept at 16 or more.
        Iterable<ActionName> entries = getEntries();
        int i = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(i, 16));
        for (Object obj : entries) {
            linkedHashMap.put(((ActionName) obj).value, obj);
        }
        map = linkedHashMap;
    }
}
