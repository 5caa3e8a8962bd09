/*
 * Carries one processed nearby-stations response: stations, other entries, map content, sub
 * filters, GPS location, active filter and actions. toNearbyListContent repackages the
 * list-related fields into a NearbyListContent, while map content and sub filters are read through
 * their own getters. The getters at the end expose the same data under the names the nearby view
 * model reads.
 */
package app.filter.details;

import app.filter2.Filter;
import app.model.Coordinate;
import app.stations.StationGroup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProcessedResponse {

    public final StationGroup stations;
    public final List others;
    public final List mapContent;
    public final List subFilters;
    public final Coordinate gpsLocation;
    public final Filter activeFilter;
    public final List actions;

    /**
     * Map content and sub filters must be non-null. The station group, other entries, location,
     * filter and actions may all be null.
     */
    public ProcessedResponse(StationGroup stationGroup, List list, List list2, List list3, Coordinate coordinate, Filter filter, List list4) {
        Intrinsics.checkNotNullParameter(list2, "mapContent");
        Intrinsics.checkNotNullParameter(list3, "subFilters");
        this.stations = stationGroup;
        this.others = list;
        this.mapContent = list2;
        this.subFilters = list3;
        this.gpsLocation = coordinate;
        this.activeFilter = filter;
        this.actions = list4;
    }

    public final Filter getActiveFilter() {
        return this.activeFilter;
    }

    /**
     * Builds a new NearbyListContent on every call and passes stations, filter, GPS location and
     * actions through unchanged. A null others list becomes an empty list because
     * NearbyListContent rejects a null individual list. Map content and sub filters are left out.
     */
    public final NearbyListContent toNearbyListContent() {
        StationGroup stationGroup = this.stations;
        List list2 = this.others;
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        return new NearbyListContent(stationGroup, list2, this.activeFilter, this.gpsLocation, this.actions);
    }

    public final List getMapContent() {
        return this.mapContent;
    }

    public final List getSubFilters() {
        return this.subFilters;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessedResponse)) {
            return false;
        }
        ProcessedResponse processedResponse = (ProcessedResponse) other;
        // Two responses are equal only when all seven fields are equal, and Intrinsics.areEqual
        // lets null match null.
        if (!Intrinsics.areEqual(this.stations, processedResponse.stations) || !Intrinsics.areEqual(this.others, processedResponse.others) || !Intrinsics.areEqual(this.mapContent, processedResponse.mapContent) || !Intrinsics.areEqual(this.subFilters, processedResponse.subFilters) || !Intrinsics.areEqual(this.gpsLocation, processedResponse.gpsLocation) || !Intrinsics.areEqual(this.activeFilter, processedResponse.activeFilter) || !Intrinsics.areEqual(this.actions, processedResponse.actions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        StationGroup stationGroup = this.stations;
        int iHashCode = (stationGroup == null ? 0 : stationGroup.hashCode()) * 31;
        List list = this.others;
        // Uses the same fold as NearbyListContent: multiplier 31, fields in declaration order,
        // null as 0. Map content and sub filters are hashed without a null check because the
        // constructor requires them.
        int iHashCode2 = (((((iHashCode + (list == null ? 0 : list.hashCode())) * 31) + this.mapContent.hashCode()) * 31) + this.subFilters.hashCode()) * 31;
        Coordinate coordinate = this.gpsLocation;
        int iHashCode3 = (iHashCode2 + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
        Filter filter = this.activeFilter;
        int iHashCode4 = (iHashCode3 + (filter == null ? 0 : filter.hashCode())) * 31;
        List list2 = this.actions;
        return iHashCode4 + (list2 != null ? list2.hashCode() : 0);
    }

    public String toString() {
        StationGroup stationGroup = this.stations;
        List list = this.others;
        List list2 = this.mapContent;
        List list3 = this.subFilters;
        Coordinate coordinate = this.gpsLocation;
        Filter filter = this.activeFilter;
        List list4 = this.actions;
        return "ProcessedResponse(stations=" + stationGroup + ", others=" + list + ", mapContent=" + list2 + ", subFilters=" + list3 + ", gpsLocation=" + coordinate + ", activeFilter=" + filter + ", actions=" + list4 + ")";
    }

    // The names the nearby view model reads.

    /**
     * The filter the response was loaded for.
     */
    public final Filter getSelectedFilter() {
        return this.activeFilter;
    }

    /**
     * The sub filters, shown as chips.
     */
    public final List<Filter> getFilters() {
        return this.subFilters;
    }

    /**
     * The list part of the response.
     */
    public final NearbyListContent getListState() {
        // Delegates to toNearbyListContent, so each read yields a fresh but equal object rather
        // than a cached one.
        return toNearbyListContent();
    }

    /**
     * The map part of the response: the locations the map shows.
     */
    public final List getMapState() {
        return this.mapContent;
    }
}
