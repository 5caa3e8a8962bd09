package app.loading;

import Rg.e_2;

import Yg.EnumEntries;
import Yg.EnumEntriesKt;

/**
 * The states that resolveState derives from content, error and busy.
 */
public enum LoadState {

    LOADING, LOADED, @e_2 EMPTY, ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
