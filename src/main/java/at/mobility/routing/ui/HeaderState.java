/*
 * Lists the search header's states and whether each one counts as a root state.
 */
package at.mobility.routing.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

public enum HeaderState {
    SEARCHING,
    SEARCHING_FROM_FOCUSED,
    SEARCHING_TO_FOCUSED,
    SEARCH_RESULTS,
    SEARCH_RESULTS_FROM_FOCUSED,
    SEARCH_RESULTS_TO_FOCUSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Only the two search-result states with a focused field return false; the three searching
     * states and plain SEARCH_RESULTS return true.
     */
    public final boolean isRoot() {
        switch (this) {
            case SEARCHING:
            case SEARCHING_FROM_FOCUSED:
            case SEARCHING_TO_FOCUSED:
            case SEARCH_RESULTS:
                return true;
            case SEARCH_RESULTS_FROM_FOCUSED:
            case SEARCH_RESULTS_TO_FOCUSED:
                return false;
        }
        // Reached only by a constant with no case above, so a new state must also be added to this
        // switch.
        throw new NoWhenBranchMatchedException();
    }
}
