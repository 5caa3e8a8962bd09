/*
 * Two zooming references; VIEW_PORT is the value the camera classes substitute for an omitted
 * argument.
 */
package app.map.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZoomingReference {
    VIEW_PORT,
    VISIBLE_AREA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
