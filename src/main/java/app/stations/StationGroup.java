/*
 * Immutable grouping of station list items with a cap value and an optional title, with data-class
 * style equality, hashing and string form.
 */
package app.stations;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StationGroup {

    public final List<StationListItemModel> stationListItemModels;

    public final String title;

    /**
     * listCap is only stored, compared and printed here; nothing in this class limits the list to
     * it.
     */
    public final int listCap;

    /**
     * title may be null; only the list is checked for null.
     */
    public StationGroup(List<StationListItemModel> stationListItemModels, int listCap, String title) {
        Intrinsics.checkNotNullParameter(stationListItemModels, "stationListItemModels");
        this.stationListItemModels = stationListItemModels;
        this.listCap = listCap;
        this.title = title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationGroup)) {
            return false;
        }
        StationGroup stationGroup = (StationGroup) other;
        // Two groups are equal only when the list, the cap and the title all match, and the lists
        // are compared element by element through their equals.
        if (Intrinsics.areEqual(this.stationListItemModels, stationGroup.stationListItemModels) && this.listCap == stationGroup.listCap && Intrinsics.areEqual(this.title, stationGroup.title)) {
            return true;
        }
        return false;
    }

    public final int getListCap() {
        return this.listCap;
    }

    public final List<StationListItemModel> getStationListItemModels() {
        return this.stationListItemModels;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // The hash follows the same field order as equals, list then cap then title, multiplying
        // by 31 at each step, and a null title adds 0. Example: list hash 1, cap 2 and a null
        // title give (2 + 31) * 31 + 0 = 1023.
        int hash = (Integer.hashCode(this.listCap) + (this.stationListItemModels.hashCode() * 31)) * 31;
        String str = this.title;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        List<StationListItemModel> list = this.stationListItemModels;
        int i = this.listCap;
        String str = this.title;
        StringBuilder sb = new StringBuilder("StationGroup(stationListItemModels=");
        sb.append(list);
        sb.append(", listCap=");
        sb.append(i);
        sb.append(", title=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
