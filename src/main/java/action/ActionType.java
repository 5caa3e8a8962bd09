package action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Plain enum with no serializer; the order of the constants fixes their ordinal values.
 */
public enum ActionType {
    EXTERNAL,
    INTERNAL,
    NONE,
    DRAG_AND_DROP,
    DELETE,
    EXPAND,
    COLLAPSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
