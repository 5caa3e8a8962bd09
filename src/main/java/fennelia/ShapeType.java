/*
 * Kinds of map shape; ENTRIES caches the enum values once for getEntries.
 */
package fennelia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShapeType {
    POLYLINE,
    POLYGON,
    GEO_JSON,
    GEO_JSON_V2;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
