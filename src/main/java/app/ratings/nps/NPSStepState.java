/*
 * The three NPS survey steps, in the order the view model moves through them.
 */
package app.ratings.nps;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NPSStepState {
    INTRO,
    RATING,
    SUCCESS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
