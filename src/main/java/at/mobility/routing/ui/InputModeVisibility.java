/*
 * Says which route input fields are shown: only the origin, only the destination, or both.
 */
package at.mobility.routing.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InputModeVisibility {
    FROM_ONLY,
    TO_ONLY,
    BOTH;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
