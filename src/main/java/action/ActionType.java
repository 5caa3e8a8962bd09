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
    COLLAPSE,
    RETRY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The name the server uses for this type, e.g. "retry". */
    public final String getValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
