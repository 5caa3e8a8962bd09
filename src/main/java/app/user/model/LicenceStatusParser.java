/*
 * Maps a raw licence status string to a LicenceStatus by exact, case-sensitive comparison with
 * each constant's serialized name, tried in declaration order.
 */
package app.user.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class LicenceStatusParser {
    // Unknown or missing values map to MISSING.
    public static final LicenceStatus fromSerializedName(String status) {
        // Null returns before any comparison; "rejected" reaches the fourth check and gives
        // REJECTED, while " rejected" with a leading space matches none and falls through.
        if (status == null) {
            return LicenceStatus.MISSING;
        }
        if (Intrinsics.areEqual(status, LicenceStatus.MISSING.getSerializedName())) {
            return LicenceStatus.MISSING;
        }
        if (Intrinsics.areEqual(status, LicenceStatus.PENDING.getSerializedName())) {
            return LicenceStatus.PENDING;
        }
        if (Intrinsics.areEqual(status, LicenceStatus.VERIFIED.getSerializedName())) {
            return LicenceStatus.VERIFIED;
        }
        if (Intrinsics.areEqual(status, LicenceStatus.REJECTED.getSerializedName())) {
            return LicenceStatus.REJECTED;
        }
        return LicenceStatus.MISSING;
    }
}
