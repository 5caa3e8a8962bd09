/*
 * Two-value scroll enum, FIXED or SCROLLABLE. getEntries returns one EnumEntries list built from
 * values() at class load.
 */
package app.ui.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollMode {
    FIXED,
    SCROLLABLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ScrollMode() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
