/*
 * Four display states for a loading screen; LoadableViewState still returns the deprecated EMPTY.
 */
package app.loading;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {

    LOADING, LOADED, @Deprecated EMPTY, ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
