/*
 * Holds the list half of a nearby-stations result: an optional public station group, a required
 * list of individual entries, the filter, a reference coordinate and optional actions. Instances
 * are immutable values with field-by-field equality and hashing. isEmpty reports whether there is
 * anything to list, and it counts only the station group's items and the individual list.
 */
package app.filter.details;

import app.filter2.Filter;
import app.loading.Emptyable;
import app.model.Coordinate;
import app.stations.StationGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NearbyListContent implements Emptyable {

    public final StationGroup publicInfo;
    public final List individualList;
    public final Filter filterValue;
    public final Coordinate referenceLocation;
    public final List actions;

    /**
     * Only the individual list is checked for null, so isEmpty and hashCode can call it directly;
     * every other argument may be null.
     */
    public NearbyListContent(StationGroup stationGroup, List list, Filter filter, Coordinate coordinate, List list2) {
        Intrinsics.checkNotNullParameter(list, "individual");
        this.publicInfo = stationGroup;
        this.individualList = list;
        this.filterValue = filter;
        this.referenceLocation = coordinate;
        this.actions = list2;
    }

    /**
     * Fills defaults from mask i: value 1 nulls the station group, value 2 swaps in an empty list,
     * value 8 nulls the coordinate and value 16 nulls the actions. Value 4 is never read, so the
     * filter always passes through. For example, i = 3 gives a null group and an empty list, and
     * keeps the caller's filter, coordinate and actions.
     */
    public NearbyListContent(StationGroup stationGroup, List list, Filter filter, Coordinate coordinate, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : stationGroup, (i & 2) != 0 ? CollectionsKt.emptyList() : list, filter, (i & 8) != 0 ? null : coordinate, (i & 16) != 0 ? null : list2);
    }

    public final List getActions() {
        return this.actions;
    }

    public final Filter getFilterValue() {
        return this.filterValue;
    }

    public final List getIndividualList() {
        return this.individualList;
    }

    public final StationGroup getPublicInfo() {
        return this.publicInfo;
    }

    public final Coordinate getReferenceLocation() {
        return this.referenceLocation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyListContent)) {
            return false;
        }
        NearbyListContent nearbyListContent = (NearbyListContent) other;
        if (!Intrinsics.areEqual(this.publicInfo, nearbyListContent.publicInfo) || !Intrinsics.areEqual(this.individualList, nearbyListContent.individualList) || !Intrinsics.areEqual(this.filterValue, nearbyListContent.filterValue) || !Intrinsics.areEqual(this.referenceLocation, nearbyListContent.referenceLocation) || !Intrinsics.areEqual(this.actions, nearbyListContent.actions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        StationGroup stationGroup = this.publicInfo;
        // Folds the fields in declaration order with multiplier 31 and counts a null field as 0;
        // the individual list is hashed directly because it is never null.
        int iHashCode = (((stationGroup == null ? 0 : stationGroup.hashCode()) * 31) + this.individualList.hashCode()) * 31;
        Filter filter = this.filterValue;
        int iHashCode2 = (iHashCode + (filter == null ? 0 : filter.hashCode())) * 31;
        Coordinate coordinate = this.referenceLocation;
        int iHashCode3 = (iHashCode2 + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
        List list = this.actions;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override // app.loading.Emptyable
    public boolean isEmpty() {
        List stationListItemModels;
        StationGroup stationGroup = this.publicInfo;
        // Empty only when both sources are empty, where a missing group or a group whose item list
        // is null counts as no stations. A group with zero items plus one individual entry is
        // therefore not empty. Filter, location and actions are ignored.
        return ((stationGroup == null || (stationListItemModels = stationGroup.getStationListItemModels()) == null) ? true : stationListItemModels.isEmpty()) && this.individualList.isEmpty();
    }

    public String toString() {
        StationGroup stationGroup = this.publicInfo;
        List list = this.individualList;
        Filter filter = this.filterValue;
        Coordinate coordinate = this.referenceLocation;
        List list2 = this.actions;
        return "NearbyListContent(public=" + stationGroup + ", individual=" + list + ", filterValue=" + filter + ", referenceLocation=" + coordinate + ", actions=" + list2 + ")";
    }
}
