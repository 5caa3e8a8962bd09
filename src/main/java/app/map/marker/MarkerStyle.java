/*
 * Visual styles a marker reports through getType; a diffing key pairs one of them with an item id.
 */
package app.map.marker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarkerStyle {
    Bubble,
    Dot,
    Image,
    Hidden;
    private static final EnumEntries<MarkerStyle> ENTRIES;

    public static EnumEntries<MarkerStyle> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(MarkerStyle.values());
    }
}
