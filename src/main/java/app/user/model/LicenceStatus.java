/*
 * Lists the four licence states, each paired with the lowercase string that LicenceStatusParser
 * compares against raw status values.
 */
package app.user.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LicenceStatus {
    MISSING("missing"),
    PENDING("pending"),
    VERIFIED("verified"),
    REJECTED("rejected");

    /**
     * Built once from values() when the enum is initialised.
     */
    private static final EnumEntries<LicenceStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serializedName;

    LicenceStatus(String serializedName) {
        this.serializedName = serializedName;
    }

    public static EnumEntries<LicenceStatus> getEntries() {
        return ENTRIES;
    }

    public final String getSerializedName() {
        return serializedName;
    }
}
