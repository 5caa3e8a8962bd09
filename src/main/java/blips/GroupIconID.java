/*
 * Value object that pairs a transport type string with a selected flag; equality and hashing cover
 * both fields, so it can act as a map key.
 */
package blips;

import kotlin.jvm.internal.Intrinsics;

public final class GroupIconID {
    public final String transportType;
    public final boolean selected;

    public GroupIconID(String transportType, boolean selected) {
        this.transportType = transportType;
        this.selected = selected;
    }

    /**
     * transportType is compared null-safely, so two ids that both have a null type and the same
     * flag are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupIconID)) {
            return false;
        }
        GroupIconID other2 = (GroupIconID) other;
        if (!Intrinsics.areEqual(this.transportType, other2.transportType)) {
            return false;
        }
        if (this.selected != other2.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String transportType = this.transportType;
        // A null type adds 0 before the flag's hash is added. For example, (null, true) gives 0 *
        // 31 + 1231 = 1231, and (null, false) gives 1237.
        return ((transportType == null ? 0 : transportType.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        return "GroupIconID(transportType=" + this.transportType + ", selected=" + this.selected + ")";
    }
}
