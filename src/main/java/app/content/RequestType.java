/*
 * Two request kinds, feedback and user deletion, with an entries list built once from values() and
 * cached.
 */
package app.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestType {
    FEEDBACK,
    DELETE_USER;

    private static final EnumEntries<RequestType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RequestType> getEntries() {
        return $ENTRIES;
    }
}
