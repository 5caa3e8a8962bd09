/*
 * File kinds, each carrying the extension (dot included) that saveToLocation appends after the
 * file name; e.g. ZIP turns name into name.zip.
 */
package app.ticketing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileType {
    PDF(".pdf"),
    ZIP(".zip"),
    JSON(".json");

    private static final EnumEntries<FileType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String extension;

    public static EnumEntries<FileType> getEntries() {
        return $ENTRIES;
    }

    private FileType(String extension) {
        this.extension = extension;
    }

    public final String getExtension() {
        return this.extension;
    }
}
