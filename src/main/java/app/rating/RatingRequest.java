/*
 * Rating request kinds: requestRating runs the NPS or rating host flow for those two and nothing
 * for NONE.
 */
package app.rating;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RatingRequest {
    NONE,
    NPS,
    RATING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
