/*
 * Immutable snapshot of one route search: its id, direction, a custom-mobility-profile flag,
 * messages and a container of result batches. The constructor derives pendingItems, the links of
 * batches not yet resolved. withLoadStates returns a copy whose groups carry offer and load-more
 * states, with routes deduplicated by route id across all batches. getAllRoutes flattens the
 * resolved groups into one list, while isComplete and isFilteredEmpty test whether every batch
 * resolved with only empty groups. equals, hashCode and toString use the five constructor fields
 * and leave out pendingItems.
 */
package at.mobility.routing.data.model;

import app.loading.LoadState;

import app.model.Connection;
import app.model.Messages;

import app.routing.BatchRef;
import app.routing.LoadMoreRef;

import app.routing.batch.ResolvedBatchesContainer;
import app.routing.batch.RouteResultBatch;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RouteSearch {
    public final String id;
    public final Connection direction;
    public final boolean customMobilityProfile;
    public final Messages messages;
    public final ResolvedBatchesContainer batches;
    /**
     * This field is derived, never passed in, and is recomputed on each construction, including
     * through copy, from the current batches.
     */
    public final List pendingItems;

    public RouteSearch(String id, Connection direction, boolean customMobilityProfile, Messages messages, ResolvedBatchesContainer batches) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(batches, "batches");
        this.id = id;
        this.direction = direction;
        this.customMobilityProfile = customMobilityProfile;
        this.messages = messages;
        this.batches = batches;
        ArrayList arrayList = new ArrayList();
        // The first pass keeps the batches whose hasResolved() is false, in container order.
        Iterator batchIterator = batches.iterator();
        while (batchIterator.hasNext()) {
            Object next = batchIterator.next();
            if (!((RouteResultBatch) next).hasResolved()) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The second pass maps each unresolved batch to its link and drops any batch whose
            // toLink() returns null. For example, three unresolved batches where one has no link
            // give two pending items.
            BatchRef link = ((RouteResultBatch) it.next()).toLink();
            if (link != null) {
                arrayList2.add(link);
            }
        }
        this.pendingItems = arrayList2;
    }

    public final String getId() {
        return this.id;
    }

    public final Connection getDirection() {
        return this.direction;
    }

    public final boolean isCustomMobilityProfile() {
        return this.customMobilityProfile;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final ResolvedBatchesContainer getBatches() {
        return this.batches;
    }

    public final List getPendingItems() {
        return this.pendingItems;
    }

    public final boolean isComplete() {
        Iterable iterable = this.batches;
        // A container that is an empty Collection returns true at once; any other container with
        // no batches also reaches true after the loop.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            RouteResultBatch routeResultBatch = (RouteResultBatch) obj;
            // A batch that is still unresolved, or resolved with any non-empty group, makes the
            // result false. So true means every batch resolved and all of its groups are empty.
            if (!routeResultBatch.hasResolved() || !routeResultBatch.isAllGroupsEmpty()) {
                return false;
            }
        }
        return true;
    }

    public final RouteSearch withLoadStates(Map offerStates, Map loadMoreStates) {
        Intrinsics.checkNotNullParameter(offerStates, "offerStates");
        Intrinsics.checkNotNullParameter(loadMoreStates, "loadMoreStates");
        // The lambda shares this one set for every batch, so route ids are deduplicated across the
        // whole search, not per batch or per group. Each call creates a new set, so repeated calls
        // start afresh.
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Mask 15 keeps id, direction, the profile flag and messages from this search and takes
        // only the mapped batches, so pendingItems is recomputed from them.
        return copy$default(this, null, null, false, null, this.batches.map(batch -> RouteSearch.withLoadStates$lambda$0(loadMoreStates, linkedHashSet, offerStates, (RouteResultBatch) batch)), 15, null);
    }

    /**
     * map holds load-more states keyed by LoadMoreRef, set holds the route ids already kept, and
     * map2 holds offer states keyed by each route's offersRef().
     */
    public static final RouteResultBatch withLoadStates$lambda$0(Map map, Set set, Map map2, RouteResultBatch batch) {
        List<RouteGroup> list;
        Object obj;
        Intrinsics.checkNotNullParameter(batch, "batch");
        List resolved = batch.getResolved();
        // A batch with no resolved list keeps a null list; only resolved groups are rebuilt.
        if (resolved != null) {
            List<RouteGroup> listCollectionSizeOrDefault = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolved, 10));
            for (RouteGroup routeGroup : (Iterable<RouteGroup>) resolved) {
                LoadMoreRef earlierKey = routeGroup.getEarlierKey();
                // A group without an earlier or later URL has no key and so gets a null state; a
                // key missing from the map also yields null.
                LoadState earlierLoadingState = earlierKey != null ? (LoadState) map.get(earlierKey) : null;
                LoadMoreRef laterKey = routeGroup.getLaterKey();
                LoadState laterLoadingState = laterKey != null ? (LoadState) map.get(laterKey) : null;
                List<RouteResult> routes = routeGroup.getRoutes();
                ArrayList arrayList = new ArrayList();
                for (RouteResult routeResult : routes) {
                    // Set.add returns false for an id already seen, so only the first occurrence
                    // of a route id is kept. Routes are walked before alternatives, so an id found
                    // in both stays in routes.
                    if (set.add(routeResult.getRouteId())) {
                        LoadState offerState = (LoadState) map2.get(routeResult.offersRef());
                        // A route with no entry in the offer-state map gets LOADING instead of
                        // null.
                        if (offerState == null) {
                            offerState = LoadState.LOADING;
                        }
                        // The mask 2093055 is 2^21 − 1 minus 4096, so under Kotlin's copy$default
                        // bit convention every field is kept except the thirteenth argument, which
                        // is where offerState is passed.
                        obj = RouteResult.copy$default(routeResult, null, 0, 0, 0, null, null, null, null, null, null, null, null, offerState, null, null, null, null, null, null, null, null, 2093055, null);
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
                List<RouteResult> alternatives = routeGroup.getAlternatives();
                ArrayList arrayList2 = new ArrayList();
                for (RouteResult routeResult2 : alternatives) {
                    if (set.add(routeResult2.getRouteId())) {
                        LoadState offerState2 = (LoadState) map2.get(routeResult2.offersRef());
                        if (offerState2 == null) {
                            offerState2 = LoadState.LOADING;
                        }
                        obj = RouteResult.copy$default(routeResult2, null, 0, 0, 0, null, null, null, null, null, null, null, null, offerState2, null, null, null, null, null, null, null, null, 2093055, null);
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList2.add(obj);
                    }
                }
                // Mask 1715 replaces routes, alternatives and both load states and keeps the other
                // seven fields, so the group's keys are rebuilt from its unchanged URLs.
                listCollectionSizeOrDefault.add(RouteGroup.copy$default(routeGroup, null, null, arrayList, arrayList2, null, null, earlierLoadingState, null, laterLoadingState, null, false, 1715, null));
            }
            list = listCollectionSizeOrDefault;
        } else {
            list = null;
        }
        // Mask 23 (16+4+2+1) keeps the batch's first, second, third and fifth arguments and
        // replaces the fourth with the rebuilt group list, or with null.
        return RouteResultBatch.copy$default(batch, null, null, false, list, null, 23, null);
    }

    public final List getAllRoutes() {
        // Batches are flattened to their resolved groups, then each group to its routes followed
        // by its alternatives, in container order. Unlike withLoadStates, this does not drop
        // repeated route ids.
        return SequencesKt.toList(SequencesKt.flatMapIterable(SequencesKt.flatMapIterable(CollectionsKt.asSequence(this.batches), batch -> RouteSearch.getAllRoutes$lambda$3((RouteResultBatch) batch)), group -> RouteSearch.getAllRoutes$lambda$4((RouteGroup) group)));
    }

    public static final Iterable getAllRoutes$lambda$3(RouteResultBatch it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List resolved = it.getResolved();
        // An unresolved batch contributes no groups.
        return resolved == null ? CollectionsKt.emptyList() : resolved;
    }

    public static final Iterable getAllRoutes$lambda$4(RouteGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Iterable) CollectionsKt.plus((Collection) it.getRoutes(), (Iterable) it.getAlternatives());
    }

    public final RouteSearch copy(String id, Connection direction, boolean customMobilityProfile, Messages messages, ResolvedBatchesContainer batches) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(batches, "batches");
        return new RouteSearch(id, direction, customMobilityProfile, messages, batches);
    }

    /**
     * A set bit keeps the current field: 1 id, 2 direction, 4 customMobilityProfile, 8 messages,
     * 16 batches.
     */
    public static RouteSearch copy$default(RouteSearch routeSearch, String str, Connection connection, boolean z, Messages messages, ResolvedBatchesContainer resolvedBatchesContainer, int i, Object obj) {
        if ((i & 1) != 0) {
            str = routeSearch.id;
        }
        if ((i & 2) != 0) {
            connection = routeSearch.direction;
        }
        if ((i & 4) != 0) {
            z = routeSearch.customMobilityProfile;
        }
        if ((i & 8) != 0) {
            messages = routeSearch.messages;
        }
        if ((i & 16) != 0) {
            resolvedBatchesContainer = routeSearch.batches;
        }
        ResolvedBatchesContainer resolvedBatchesContainer2 = resolvedBatchesContainer;
        boolean z2 = z;
        return routeSearch.copy(str, connection, z2, messages, resolvedBatchesContainer2);
    }

    @Override
    public String toString() {
        String str = this.id;
        Connection connection = this.direction;
        boolean z = this.customMobilityProfile;
        Messages messages = this.messages;
        ResolvedBatchesContainer resolvedBatchesContainer = this.batches;
        return "RouteSearch(id=" + str + ", direction=" + connection + ", customMobilityProfile=" + z + ", messages=" + messages + ", batches=" + resolvedBatchesContainer + ")";
    }

    @Override
    public int hashCode() {
        // The five constructor fields are folded with a 31 multiplier; a null direction or null
        // messages adds 0.
        int iHashCode = this.id.hashCode() * 31;
        Connection connection = this.direction;
        int iHashCode2 = (((iHashCode + (connection == null ? 0 : connection.hashCode())) * 31) + Boolean.hashCode(this.customMobilityProfile)) * 31;
        Messages messages = this.messages;
        return ((iHashCode2 + (messages != null ? messages.hashCode() : 0)) * 31) + this.batches.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSearch)) {
            return false;
        }
        RouteSearch routeSearch = (RouteSearch) other;
        if (!Intrinsics.areEqual(this.id, routeSearch.id) || !Intrinsics.areEqual(this.direction, routeSearch.direction) || this.customMobilityProfile != routeSearch.customMobilityProfile || !Intrinsics.areEqual(this.messages, routeSearch.messages) || !Intrinsics.areEqual(this.batches, routeSearch.batches)) {
            return false;
        }
        return true;
    }

    /** The batches, under the name the route results read them by. */
    public final ResolvedBatchesContainer getBatch() {
        return this.batches;
    }

    /** All routes ({@link #getAllRoutes()}), under the name the route results read them by. */
    public final List getResults() {
        return getAllRoutes();
    }

    /** True when a search under the user's own mobility profile resolved with no route at all. */
    public final boolean isFilteredEmpty() {
        // With no batches, isComplete is true, so the result equals customMobilityProfile alone.
        return this.customMobilityProfile && isComplete();
    }
}
