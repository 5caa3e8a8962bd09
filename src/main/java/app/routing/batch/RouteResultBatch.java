/*
 * Immutable result of one route-batch request: an id, the URL it loads from, a failure flag, the
 * resolved route groups (null until resolved) and a group type. The constructor derives flags from
 * the resolved groups, namely whether any exist, whether every group is empty and whether the
 * batch counts as unavailable, and it flattens all their routes into one list. The Factory makes
 * an unresolved batch with a random id. copy and copy$default build new instances through the same
 * constructor, so the derived values always match resolved. Equality and hashing use only the five
 * constructor values.
 */
package app.routing.batch;

import app.routing.BatchRef;

import at.mobility.routing.data.model.RouteGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RouteResultBatch {
    public static final Factory FACTORY = new Factory(null);
    public static final int SIZE = 8;
    /**
     * True when resolved is null or empty, or when every group has an empty route list.
     */
    public final boolean allGroupsEmpty;
    public final boolean failedToLoad;
    /**
     * Distinguishes "not loaded yet" (null) from "loaded with zero groups" (empty list).
     */
    public final boolean hasResolved;
    public final String id;
    public final List<RouteGroup> resolved;
    /**
     * Holds the routes of all resolved groups flattened in group order, not the groups themselves;
     * it is empty when resolved is null.
     */
    public final List routeGroups;
    public final RouteGroup.Group type;
    public final boolean unavailable;
    /**
     * May be null; toLink then returns null.
     */
    public final String url;

    public static final class Factory {
        public Factory() {
        }

        /**
         * The new batch has failedToLoad false and resolved null, so hasResolved, unavailable and
         * allGroupsEmpty come out false, false and true.
         */
        public final RouteResultBatch create(String url, RouteGroup.Group type) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(type, "type");
            // The random UUID gives each created batch a distinct id; equality depends on it.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            return new RouteResultBatch(uuid, url, false, null, type);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public RouteResultBatch(String id, String url, boolean failedToLoad, List<RouteGroup> resolved, RouteGroup.Group type) {
        boolean allEmpty;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.url = url;
        this.failedToLoad = failedToLoad;
        this.resolved = resolved;
        this.type = type;
        boolean isUnavailable = true;
        this.hasResolved = resolved != null;
        List<RouteGroup> list2 = this.resolved;
        // A null resolved list is read as empty for both the emptiness scan and the route
        // flattening.
        Iterable<RouteGroup> groups = list2 != null ? list2 : CollectionsKt.<RouteGroup>emptyList();
        if (!(groups instanceof Collection) || !((Collection<?>) groups).isEmpty()) {
            Iterator<RouteGroup> iterator = groups.iterator();
            while (true) {
                // Reset each pass so the flag ends true only when the iterator is exhausted. For
                // groups with routes [] and [r1], the first pass continues, the second finds r1
                // and exits with false.
                allEmpty = true;
                if (!iterator.hasNext()) {
                    break;
                } else if (!iterator.next().getRoutes().isEmpty()) {
                    allEmpty = false;
                    break;
                }
            }
        } else {
            allEmpty = true;
        }
        this.allGroupsEmpty = allEmpty;
        // Unavailable when the batch was resolved but no group contains a route.
        if (!this.hasResolved || !allEmpty) {
            isUnavailable = false;
        }
        // Worked cases: resolved null gives hasResolved false, so the batch is available; resolved
        // [] gives true and true, so it is unavailable; one group holding a route gives allEmpty
        // false, so it is available.
        this.unavailable = isUnavailable;
        List<RouteGroup> list3 = this.resolved;
        Iterable<RouteGroup> groups2 = list3 != null ? list3 : CollectionsKt.<RouteGroup>emptyList();
        ArrayList arrayList = new ArrayList();
        for (RouteGroup routeGroup : groups2) {
            CollectionsKt.addAll(arrayList, routeGroup.getRoutes());
        }
        this.routeGroups = arrayList;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of the mask pick id, url, failedToLoad, resolved and type from this
     * instance instead of the arguments. For example, mask 27 (1+2+8+16) keeps everything except
     * failedToLoad, which takes the value passed in.
     */
    public static RouteResultBatch copy$default(RouteResultBatch routeResultBatch, String str, String str2, boolean failedToLoad, List list, RouteGroup.Group group, int i, Object obj) {
        if ((i & 1) != 0) {
            str = routeResultBatch.id;
        }
        if ((i & 2) != 0) {
            str2 = routeResultBatch.url;
        }
        String str3 = str2;
        if ((i & 4) != 0) {
            failedToLoad = routeResultBatch.failedToLoad;
        }
        boolean failedToLoad2 = failedToLoad;
        List<RouteGroup> list2 = list;
        if ((i & 8) != 0) {
            list2 = routeResultBatch.resolved;
        }
        List list3 = list2;
        if ((i & 16) != 0) {
            group = routeResultBatch.type;
        }
        return routeResultBatch.copy(str, str3, failedToLoad2, list3, group);
    }

    /**
     * Goes through the constructor, so the derived flags and the flattened route list are
     * recomputed for the new values.
     */
    public final RouteResultBatch copy(String id, String url, boolean failedToLoad, List<RouteGroup> resolved, RouteGroup.Group type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        return new RouteResultBatch(id, url, failedToLoad, resolved, type);
    }

    public final List getRouteGroups() {
        return this.routeGroups;
    }

    /**
     * Pairs the id with the URL; it returns null when the batch has no URL.
     */
    public final BatchRef toLink() {
        String str = this.url;
        if (str != null) {
            return new BatchRef(this.id, str);
        }
        return null;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteResultBatch)) {
            return false;
        }
        RouteResultBatch routeResultBatch = (RouteResultBatch) obj;
        // The derived fields are not compared because they follow entirely from resolved.
        if (Intrinsics.areEqual(this.id, routeResultBatch.id) && Intrinsics.areEqual(this.url, routeResultBatch.url) && this.failedToLoad == routeResultBatch.failedToLoad && Intrinsics.areEqual(this.resolved, routeResultBatch.resolved) && this.type == routeResultBatch.type) {
            return true;
        }
        return false;
    }

    public final List<RouteGroup> getResolved() {
        return this.resolved;
    }

    public final RouteGroup.Group getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.url;
        int i = 0;
        // Null url and null resolved each contribute 0; the 31 multiplier is applied between the
        // five fields in constructor order.
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.failedToLoad)) * 31;
        List<RouteGroup> list = this.resolved;
        if (list != null) {
            i = list.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.type.hashCode();
    }

    public final boolean isAllGroupsEmpty() {
        return this.allGroupsEmpty;
    }

    public final boolean isFailedToLoad() {
        return this.failedToLoad;
    }

    public final boolean hasResolved() {
        return this.hasResolved;
    }

    public final boolean isUnavailable() {
        return this.unavailable;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.url;
        boolean failedToLoad = this.failedToLoad;
        List<RouteGroup> list = this.resolved;
        RouteGroup.Group group = this.type;
        return "RouteResultBatch(id=" + str + ", url=" + str2 + ", isFailedToLoad=" + failedToLoad + ", resolved=" + list + ", type=" + group + ")";
    }
}
