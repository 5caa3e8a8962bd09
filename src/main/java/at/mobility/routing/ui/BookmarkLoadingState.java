/*
 * Tracks the bookmark state: still loading, or loaded with the item either bookmarked or not
 * bookmarked.
 */
package at.mobility.routing.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookmarkLoadingState {
    LOADING,
    LOADED_BOOKMARKED,
    LOADED_NOT_BOOKMARKED;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
