/*
 * Value key made of a nullable transport type plus selected and favourite flags. equals and
 * hashCode cover all three, so equal combinations behave as the same key in hash-based
 * collections.
 */
package blips;

import kotlin.jvm.internal.Intrinsics;

public final class StationIconId {
    public final boolean isFavorite;
    public final boolean selected;
    public final String transportType;

    public StationIconId(String transportType, boolean selected, boolean isFavorite) {
        this.transportType = transportType;
        this.selected = selected;
        this.isFavorite = isFavorite;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationIconId)) {
            return false;
        }
        StationIconId stationIconId = (StationIconId) obj;
        return Intrinsics.areEqual(this.transportType, stationIconId.transportType) && this.selected == stationIconId.selected && this.isFavorite == stationIconId.isFavorite;
    }

    public int hashCode() {
        String transportType = this.transportType;
        // A null type hashes as 0, and booleans hash as 1231 for true and 1237 for false. For a
        // null type with both flags false, the result is (0·31+1237)·31+1237 = 39584.
        return ((((transportType == null ? 0 : transportType.hashCode()) * 31) + Boolean.hashCode(this.selected)) * 31) + Boolean.hashCode(this.isFavorite);
    }

    public String toString() {
        return "StationIconID(transportType=" + this.transportType + ", selected=" + this.selected + ", isFavorite=" + this.isFavorite + ')';
    }
}
