/*
 * In-memory store for one route search. Route holders, batches and groups are indexed by id in
 * three LinkedHashMaps, and saveSearch builds currentState from them. Each save method changes the
 * maps inside a Single and then calls publishState, which pushes the current title, or an empty
 * Optional, to a BehaviorSubject that observeSearch returns. Nothing changes until the returned
 * Single is subscribed. saveBatch, fetchLoadMore and saveLoadMoreResult need their batch or group
 * id to be present already.
 */
package app.routing;

import logging.Logger;

import io.reactivex.subjects.BehaviorSubject;

import app.loading.ObservableExtensions;
import app.loading.Optional;
import app.loading.Optional2;

import app.route.Offer;

import app.routing2.RouteBatchState;
import app.routing2.RouteGroupMapper;
import app.routing2.RouteGroupState;
import app.routing2.RouteHolder;
import app.routing2.RouteMapper;
import app.routing2.RouteResultMapper;
import app.routing2.RouteResultState;

import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;
import at.mobility.routing.data.model.RouteSearch;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class RouteOfferRepository implements RouteStore {

    /**
     * Keyed by route id. RouteMapper.getRouteState is given this map when it builds a holder, and
     * each put replaces any holder with the same id.
     */
    public final Map<String, RouteHolder> routesById;
    public final Map<String, RouteBatchState> batchesById;
    public final Map<String, RouteGroupState> groupsById;
    /**
     * A BehaviorSubject replays the last published value to each new subscriber of observeSearch.
     */
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    /**
     * Null before saveSearch runs and after clear. While null, publishState emits an empty
     * Optional.
     */
    public RouteResultState currentState;

    public RouteOfferRepository() {
        this.routesById = new LinkedHashMap<>();
        this.groupsById = new LinkedHashMap<>();
        this.batchesById = new LinkedHashMap<>();
    }

    @Override
    public Single saveSearch(RouteSearch search) {
        // The state is built in doOnSubscribe, so it happens on each subscription and not when
        // saveSearch is called. Subscribing twice builds it twice.
        return Single.just(Unit.INSTANCE)
                .doOnSubscribe(action -> createState(search, action));
    }

    private Unit createState(RouteSearch search, Disposable action) {
        currentState = RouteResultMapper.select(
                search,
                routesById,
                groupsById,
                batchesById
        );

        publishState();
        return Unit.INSTANCE;
    }

    @Override
    public Observable observeRoute(String id) {
        // An unknown id, or a holder with no state stream, gives Observable.never(). Subscribers
        // then wait forever and get no error.
        RouteHolder holder = routesById.get(id);
        if (holder != null) {
            Observable observable = holder.getRouteState();
            if (observable != null) {
                return observable;
            }
        }
        return Observable.never();
    }

    @Override
    public Single saveBatch(String id, LoadResult batchResult) {
        return Single.create(emitter -> {
            RouteBatchState batch = batchesById.get(id);
            if (batch == null) {
                // A throw inside Single.create is passed to the subscriber as onError, so nothing
                // is published for a missing batch.
                throw new Resources.NotFoundException("Batch with id " + id + " not found");
            }

            // On Failure the batch is only marked selected and its groups stay as they were. On
            // Success it is unmarked and its groups are replaced.
            if (batchResult instanceof LoadResult.Failure) {
                batch.setSelected(true);
            } else if (batchResult instanceof LoadResult.Success) {
                batch.setSelected(false);
                Iterable<RouteGroup> groups = (Iterable<RouteGroup>) ((LoadResult.Success) batchResult).getValue();
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the Iterable is not a Collection.
                List<RouteGroupState> selectedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                Iterator<RouteGroup> iterator = groups.iterator();
                while (iterator.hasNext()) {
                    RouteGroup group = iterator.next();
                    RouteGroupState groupState = RouteGroupMapper.binarySearchByElement(group, routesById);
                    // Registering each group state here lets fetchLoadMore and saveLoadMoreResult
                    // find it by id. A repeated id overwrites the earlier entry.
                    groupsById.put(groupState.getId(), groupState);
                    selectedGroups.add(groupState);
                }
                batch.setGroups(selectedGroups);
            } else {
                // Only the Failure and Success variants are handled. Any other LoadResult ends the
                // Single with this error.
                throw new NoWhenBranchMatchedException();
            }

            publishState();
            emitter.onSuccess(Unit.INSTANCE);
        });
    }

    @Override
    public void clear() {
        // Publishes nothing, so observers keep the last emitted value until the next publish.
        this.routesById.clear();
        this.groupsById.clear();
        this.batchesById.clear();
        this.currentState = null;
    }

    @Override
    public Single fetchLoadMore(LoadMoreRef reference) {
        return Single.create(emitter -> {
            RouteGroupState group = groupsById.get(reference.getGroupId());
            if (group != null) {
                // Merges the alternatives already held locally. With routes [a,b] and alternatives
                // [c], routes become [a,b,c], alternatives become empty, and true is emitted. A
                // second call then emits false.
                if (!group.getAlternatives().isEmpty()) {
                    group.setRoutes(
                            CollectionsKt.plus(
                                    group.getRoutes(),
                                    group.getAlternatives()
                            )
                    );
                    group.setAlternatives(CollectionsKt.emptyList());
                    publishState();
                    emitter.onSuccess(true);
                } else {
                    emitter.onSuccess(false);
                }
            } else {
                throw new Resources.NotFoundException("Group with id " + reference.getGroupId() + " not found");
            }
        });
    }

    @Override
    public Single saveLoadMoreResult(LoadMoreRef reference, LoadResult offers) {
        if (offers instanceof LoadResult.Failure) {
            // A Failure is thrown at call time, before any Single exists, so the caller gets it
            // synchronously and not through onError.
            throw RouteOfferRepository.<RuntimeException>rethrow(((LoadResult.Failure) offers).getThrowable());
        } else if (offers instanceof LoadResult.Success) {
            return Single.create(emitter -> {
                RouteGroupState group = groupsById.get(reference.getGroupId());
                if (group != null) {
                    String url = reference.getUrl();

                    // The ref URL is matched against description for earlier routes and against
                    // summary for later ones. Each branch stores the next URL from the response in
                    // the matched field.
                    if (Objects.equals(url, group.getDescription())) {
                        group.setSelected(true);
                        // Earlier results go in front: existing [c,d] plus fetched [a,b] gives
                        // [a,b,c,d].
                        group.setDescription(((RouteGroup) ((LoadResult.Success) offers).getValue()).getEarlierUrl());
                        List<RouteResult> routes = ((RouteGroup) ((LoadResult.Success) offers).getValue()).getRoutes();
                        List<RouteHolder> earlier = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
                        Iterator<RouteResult> iterator = routes.iterator();
                        while (iterator.hasNext()) {
                            RouteResult route = iterator.next();
                            RouteHolder holder = RouteMapper.getRouteState(route, routesById);
                            // Each fetched route is also registered by id, so loadRoute,
                            // observeRoute and saveOffers can reach it.
                            routesById.put(route.getRouteId(), holder);
                            earlier.add(holder);
                        }
                        group.setRoutes(CollectionsKt.plus(earlier, group.getRoutes()));

                    } else if (Objects.equals(url, group.getSummary())) {
                        // Later results go at the end: existing [c,d] plus fetched [e] gives
                        // [c,d,e]. The group's alternatives are replaced, not extended, by the
                        // response's alternatives, and fetchLoadMore can merge those later.
                        String laterUrl = ((RouteGroup) ((LoadResult.Success) offers).getValue()).getLaterUrl();
                        group.setSummary(laterUrl);

                        List<RouteHolder> later = new ArrayList<>(group.getRoutes());

                        List<RouteResult> routes = ((RouteGroup) ((LoadResult.Success) offers).getValue()).getRoutes();
                        List<RouteHolder> routeHolders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
                        Iterator<RouteResult> iterator = routes.iterator();
                        while (iterator.hasNext()) {
                            RouteResult route = iterator.next();
                            RouteHolder holder = RouteMapper.getRouteState(route, routesById);
                            routesById.put(route.getRouteId(), holder);
                            routeHolders.add(holder);
                        }
                        group.setRoutes(CollectionsKt.plus(later, routeHolders));

                        List<RouteResult> alternatives = ((RouteGroup) ((LoadResult.Success) offers).getValue()).getAlternatives();
                        List<RouteHolder> alternativeHolders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alternatives, 10));
                        Iterator<RouteResult> alternativesIterator = alternatives.iterator();
                        while (alternativesIterator.hasNext()) {
                            RouteResult route = alternativesIterator.next();
                            RouteHolder holder = RouteMapper.getRouteState(route, routesById);
                            routesById.put(route.getRouteId(), holder);
                            alternativeHolders.add(holder);
                        }
                        group.setAlternatives(alternativeHolders);

                    } else {
                        // Matches neither URL, for example when the same ref is sent again after
                        // its URL was replaced by the next one. The group is left unchanged, but
                        // state is still published and the Single succeeds.
                        Logger.warn("urls don't match ref");
                    }
                    publishState();
                    emitter.onSuccess(Unit.INSTANCE);
                } else {
                    throw new Resources.NotFoundException("Group with id " + reference.getGroupId() + " not found");
                }
            });
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Single saveOffers(List offers) {
        return Single.create(emitter -> {
            Iterable<Offer> iterable = offers;
            // Groups offers by route id in first-seen order. Offers o1 (r1), o2 (r2) and o3 (r1)
            // give {r1:[o1,o3], r2:[o2]}.
            Map<String, List<Offer>> offersByRouteId = new LinkedHashMap<>();
            Iterator<Offer> offerIterator = iterable.iterator();

            while (offerIterator.hasNext()) {
                Offer offer = offerIterator.next();
                String element = offer.getRouteId();

                List<Offer> routeOffers = offersByRouteId.get(element);
                if (routeOffers == null) {
                    routeOffers = new ArrayList<>();
                    offersByRouteId.put(element, routeOffers);
                }
                routeOffers.add(offer);
            }

            // iterate over offers grouped by routeId and apply to each routesById
            Iterator<Map.Entry<String, List<Offer>>> entryIterator = offersByRouteId.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<String, List<Offer>> entry = entryIterator.next();
                String routeId = entry.getKey();
                List<Offer> groupedOffers = entry.getValue();
                RouteHolder route = routesById.get(routeId);
                if (route != null) {
                    // Replaces the holder's offers with this group of offers. Routes with no
                    // offers in this call keep what they had.
                    route.setOffers(groupedOffers);
                } else {
                    // Offers for an unknown route are logged and dropped, and the remaining routes
                    // are still updated.
                    Logger.error("Route with ID " + routeId + " not found");
                }
            }

            publishState();
            emitter.onSuccess(Unit.INSTANCE);
        });
    }

    @Override
    public Observable observeSearch(String id) {
        // Returns the one shared state stream whatever id is given.
        return ObservableExtensions.unwrapOptional(this.stateSubject);
    }

    @Override
    public Single loadRoute(String routeId) {
        // The lookup happens when loadRoute is called, not on subscription. An unknown id yields
        // an empty Optional.
        RouteHolder holder = routesById.get(routeId);
        return Single.just(Optional.Companion.ofNullable(holder != null ? holder.getRoute() : null));
    }

    @Override
    public Single saveRoute(RouteResult route) {
        return Single.create(emitter -> {
            // getRouteState receives the current map, and its result replaces any holder stored
            // under the same route id.
            RouteHolder holder = RouteMapper.getRouteState(route, routesById);
            routesById.put(route.getRouteId(), holder);
            publishState();
            emitter.onSuccess(Unit.INSTANCE);
        });
    }

    public final void publishState() {
        // Only the title of currentState is published, wrapped in an Optional, and it is empty
        // while currentState is null.
        this.stateSubject.onNext(Optional2.FACTORY.ofNullable(currentState != null ? currentState.getTitle() : null));
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
