/*
 * Tells TransportLabels.labelFor whether to translate a single transport or a transport group.
 */
package app.transit;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LabelType {
    LABEL,
    GROUP_LABEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
