/*
 * Mutable state of one route group whose routes and alternatives are live RouteHolders rather than
 * plain results. Setters let callers swap lists or text fields in place, and getTitle snapshots
 * the current holder values back into a RouteGroup, so offers pushed into a holder appear in the
 * next snapshot.
 */
package app.routing2;

import routing.model.RouteGroupHint;

import app.loading.LoadState;

import at.mobility.routing.data.model.RouteGroup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteGroupState {
    /**
     * The constructor and setAlternatives reject null for this list, as they do for routes.
     */
    public List<RouteHolder> alternatives;
    /**
     * Set from the group's earlier URL by RouteGroupMapper; summary likewise holds the later URL,
     * and mode the hint.
     */
    public String description;
    /**
     * Holds the later loading state; startPoint holds the earlier one.
     */
    public LoadState endPoint;
    public String group;
    public String id;
    public RouteGroupHint mode;
    public List<RouteHolder> routes;
    public String summary;
    public LoadState startPoint;
    public Integer routesCap;
    /**
     * Receives the group's hasLoadedEarlier flag from RouteGroupMapper and is overwritten by
     * setSelected.
     */
    public boolean title;

    public RouteGroupState(String id, String group, List<RouteHolder> routes, List<RouteHolder> alternatives, Integer routesCap, String description, LoadState startPoint, String summary, LoadState endPoint, RouteGroupHint mode, boolean title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(routes, "routes");
        Intrinsics.checkNotNullParameter(alternatives, "alternatives");
        this.id = id;
        this.group = group;
        this.routes = routes;
        this.alternatives = alternatives;
        this.routesCap = routesCap;
        this.description = description;
        this.startPoint = startPoint;
        this.summary = summary;
        this.endPoint = endPoint;
        this.mode = mode;
        this.title = title;
    }

    public final List<RouteHolder> getAlternatives() {
        return this.alternatives;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final List<RouteHolder> getRoutes() {
        return this.routes;
    }

    public final void setAlternatives(List<RouteHolder> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.alternatives = list;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes the title field, which getTitle passes as RouteGroup's last argument.
     */
    public final void setSelected(boolean selected) {
        this.title = selected;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setRoutes(List<RouteHolder> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.routes = list;
    }

    /**
     * Builds a new RouteGroup from each holder's current route, in list order, and passes the
     * remaining fields back in the order RouteGroupMapper read them, so a round trip keeps every
     * value in its original position.
     */
    public final RouteGroup getTitle() {
        String id = this.id;
        String group = this.group;
        Iterable iterable = (Iterable) this.routes;
        ArrayList routeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            routeList.add(((RouteHolder) it.next()).getRoute());
        }
        Iterable alternativeIterable = (Iterable) this.alternatives;
        ArrayList alternativeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alternativeIterable, 10));
        Iterator alternativeIterator = alternativeIterable.iterator();
        while (alternativeIterator.hasNext()) {
            alternativeList.add(((RouteHolder) alternativeIterator.next()).getRoute());
        }
        return new RouteGroup(id, group, routeList, alternativeList, this.routesCap, this.description, this.startPoint, this.summary, this.endPoint, this.mode, this.title);
    }
}
