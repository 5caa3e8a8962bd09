/*
 * Kinds of search suggestion: favourite, history, quick link and default, with getEntries
 * returning them in declaration order.
 */
package app.device.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchSuggestionType {
    FAVORITE,
    HISTORY,
    QUICK_LINK,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(new SearchSuggestionType[]{FAVORITE, HISTORY, QUICK_LINK, DEFAULT});

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
