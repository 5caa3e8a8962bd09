/*
 * Fixed set of nine destination constants; getEntries returns the EnumEntries list, which is built
 * once from values() when the enum initializes.
 */
package blips;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Destination {
    ROOT,
    GROUP_BLIP_DETAILS,
    STATION_DETAILS,
    LINE_DETAILS,
    BLIP_DETAILS,
    FILTER_DETAILS,
    ROUTE_SEARCH,
    ROUTE_DETAILS,
    DISRUPTIONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
