/*
 * Two-value size enum. getEntries returns one EnumEntries list, built from values() when the class
 * loads.
 */
package app.ui.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardSize {
    SMALL,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private CardSize() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
