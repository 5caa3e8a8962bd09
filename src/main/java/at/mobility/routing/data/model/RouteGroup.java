/*
 * Immutable value holding one group of route results, its alternatives, an optional cap, and the
 * URLs and load states for paging earlier and later results. The constructor derives earlierKey
 * and laterKey from the id, the group and each paging URL, so a key exists exactly when its URL
 * does. copy and copy$default build altered instances whose keys are rebuilt from the new values.
 * equals, hashCode and toString cover the eleven constructor fields but not the derived keys. The
 * nested enum Group has four constants, exposed through getEntries.
 */
package at.mobility.routing.data.model;

import app.loading.LoadState;

import routing.model.RouteGroupHint;

import app.routing.LoadMoreRef;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteGroup {
    public final String id;
    public final String group;
    /**
     * These are raw lists; RouteSearch reads the elements of routes and alternatives as
     * RouteResult.
     */
    public final List routes;
    public final List alternatives;
    public final Integer routesCap;
    public final String earlierUrl;
    public final LoadState earlierLoadingState;
    public final String laterUrl;
    public final LoadState laterLoadingState;
    public final RouteGroupHint hint;
    public final boolean hasLoadedEarlier;

    /**
     * These keys are derived in the constructor, not passed in, and each is null whenever its
     * matching URL is null. RouteSearch uses them to look up load-more states.
     */
    public final LoadMoreRef earlierKey;
    public final LoadMoreRef laterKey;

    public RouteGroup(String id, String group, List routes, List alternatives, Integer routesCap, String earlierUrl, LoadState earlierLoadingState, String laterUrl, LoadState laterLoadingState, RouteGroupHint hint, boolean hasLoadedEarlier) {
        // Only id, group, routes and alternatives are checked for null; every other argument may
        // be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(routes, "routes");
        Intrinsics.checkNotNullParameter(alternatives, "alternatives");
        this.id = id;
        this.group = group;
        this.routes = routes;
        this.alternatives = alternatives;
        this.routesCap = routesCap;
        this.earlierUrl = earlierUrl;
        this.earlierLoadingState = earlierLoadingState;
        this.laterUrl = laterUrl;
        this.laterLoadingState = laterLoadingState;
        this.hint = hint;
        this.hasLoadedEarlier = hasLoadedEarlier;
        // The keys are rebuilt on every construction, including through copy, so a copy that
        // changes earlierUrl or laterUrl also gets a matching key. For example, a null earlierUrl
        // gives a null earlierKey.
        this.earlierKey = earlierUrl != null ? new LoadMoreRef(id, group, earlierUrl) : null;
        this.laterKey = laterUrl != null ? new LoadMoreRef(id, group, laterUrl) : null;
    }

    public final String getId() {
        return this.id;
    }

    public final String getGroup() {
        return this.group;
    }

    public final List getRoutes() {
        return this.routes;
    }

    public final List getAlternatives() {
        return this.alternatives;
    }

    public final Integer getRoutesCap() {
        return this.routesCap;
    }

    public final String getEarlierUrl() {
        return this.earlierUrl;
    }

    public final LoadState getEarlierLoadingState() {
        return this.earlierLoadingState;
    }

    public final String getLaterUrl() {
        return this.laterUrl;
    }

    public final LoadState getLaterLoadingState() {
        return this.laterLoadingState;
    }

    public final RouteGroupHint getHint() {
        return this.hint;
    }

    public final boolean getHasLoadedEarlier() {
        return this.hasLoadedEarlier;
    }

    public final LoadMoreRef getEarlierKey() {
        return this.earlierKey;
    }

    public final LoadMoreRef getLaterKey() {
        return this.laterKey;
    }

    public final RouteGroup copy(String id, String group, List routes, List alternatives, Integer routesCap, String earlierUrl, LoadState earlierLoadingState, String laterUrl, LoadState laterLoadingState, RouteGroupHint hint, boolean hasLoadedEarlier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(routes, "routes");
        Intrinsics.checkNotNullParameter(alternatives, "alternatives");
        return new RouteGroup(id, group, routes, alternatives, routesCap, earlierUrl, earlierLoadingState, laterUrl, laterLoadingState, hint, hasLoadedEarlier);
    }

    /**
     * A set bit in i keeps the existing field instead of the argument at that position: 1 id, 2
     * group, 4 routes, 8 alternatives, 16 routesCap, 32 earlierUrl, 64 earlierLoadingState, 128
     * laterUrl, 256 laterLoadingState, 512 hint, 1024 hasLoadedEarlier. RouteSearch passes 1715
     * (1024+512+128+32+16+2+1), so it keeps those seven fields and takes routes, alternatives and
     * both load states from the arguments.
     */
    public static RouteGroup copy$default(RouteGroup routeGroup, String str, String str2, List list, List list2, Integer num, String str3, LoadState loadState, String str4, LoadState loadState2, RouteGroupHint routeGroupHint, boolean z, int i, Object obj) {
        return routeGroup.copy((i & 1) != 0 ? routeGroup.id : str, (i & 2) != 0 ? routeGroup.group : str2, (i & 4) != 0 ? routeGroup.routes : list, (i & 8) != 0 ? routeGroup.alternatives : list2, (i & 16) != 0 ? routeGroup.routesCap : num, (i & 32) != 0 ? routeGroup.earlierUrl : str3, (i & 64) != 0 ? routeGroup.earlierLoadingState : loadState, (i & 128) != 0 ? routeGroup.laterUrl : str4, (i & 256) != 0 ? routeGroup.laterLoadingState : loadState2, (i & 512) != 0 ? routeGroup.hint : routeGroupHint, (i & 1024) != 0 ? routeGroup.hasLoadedEarlier : z);
    }

    /**
     * Constructor used when arguments are omitted: bit 64 turns earlierLoadingState into null and
     * bit 256 does the same for laterLoadingState. No other argument gets a default.
     */
    public RouteGroup(String str, String str2, List list, List list2, Integer num, String str3, LoadState loadState, String str4, LoadState loadState2, RouteGroupHint routeGroupHint, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, list, list2, num, str3, (i & 64) != 0 ? null : loadState, str4, (i & 256) != 0 ? null : loadState2, routeGroupHint, z);
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.group;
        List list = this.routes;
        List list2 = this.alternatives;
        Integer num = this.routesCap;
        String str3 = this.earlierUrl;
        LoadState loadState = this.earlierLoadingState;
        String str4 = this.laterUrl;
        LoadState loadState2 = this.laterLoadingState;
        RouteGroupHint routeGroupHint = this.hint;
        boolean z = this.hasLoadedEarlier;
        return "RouteGroup(id=" + str + ", group=" + str2 + ", routes=" + list + ", alternatives=" + list2 + ", routesCap=" + num + ", earlierUrl=" + str3 + ", earlierLoadingState=" + loadState + ", laterUrl=" + str4 + ", laterLoadingState=" + loadState2 + ", hint=" + routeGroupHint + ", hasLoadedEarlier=" + z + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a 31 multiplier; a null optional field adds
        // 0, and int overflow simply wraps.
        int iHashCode = ((((((this.id.hashCode() * 31) + this.group.hashCode()) * 31) + this.routes.hashCode()) * 31) + this.alternatives.hashCode()) * 31;
        Integer num = this.routesCap;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.earlierUrl;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        LoadState loadState = this.earlierLoadingState;
        int iHashCode4 = (iHashCode3 + (loadState == null ? 0 : loadState.hashCode())) * 31;
        String str2 = this.laterUrl;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        LoadState loadState2 = this.laterLoadingState;
        int iHashCode6 = (iHashCode5 + (loadState2 == null ? 0 : loadState2.hashCode())) * 31;
        RouteGroupHint routeGroupHint = this.hint;
        return ((iHashCode6 + (routeGroupHint != null ? routeGroupHint.hashCode() : 0)) * 31) + Boolean.hashCode(this.hasLoadedEarlier);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteGroup)) {
            return false;
        }
        RouteGroup routeGroup = (RouteGroup) other;
        // The load states are compared by identity while every other field uses Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, routeGroup.id) || !Intrinsics.areEqual(this.group, routeGroup.group) || !Intrinsics.areEqual(this.routes, routeGroup.routes) || !Intrinsics.areEqual(this.alternatives, routeGroup.alternatives) || !Intrinsics.areEqual(this.routesCap, routeGroup.routesCap) || !Intrinsics.areEqual(this.earlierUrl, routeGroup.earlierUrl) || this.earlierLoadingState != routeGroup.earlierLoadingState || !Intrinsics.areEqual(this.laterUrl, routeGroup.laterUrl) || this.laterLoadingState != routeGroup.laterLoadingState || !Intrinsics.areEqual(this.hint, routeGroup.hint) || this.hasLoadedEarlier != routeGroup.hasLoadedEarlier) {
            return false;
        }
        return true;
    }

    public enum Group {
        PUBLIC,
        DIRECTLY_BOOKABLE,
        INDIVIDUAL,
        NOT_BOOKABLE;

        /**
         * Built once from values() when the enum class loads, so getEntries returns the same list
         * on every call.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
