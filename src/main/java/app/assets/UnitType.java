/*
 * Lists the units a Dimension can carry, each with the suffix that Dimension.toString appends and
 * DimensionSerializer matches; UNKNOWN's suffix is empty.
 */
package app.assets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnitType {
    PERCENT("%"),
    DP("pt"),
    UNKNOWN("");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    UnitType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
