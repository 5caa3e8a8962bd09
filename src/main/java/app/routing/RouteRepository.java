/*
 * Loads route searches and single routes through RouteService, saves them in RouteStore, and
 * serves them back as store observables that carry load states. Three reference loaders fetch
 * follow-up data: batches of a search, offers, and load-more pages. The constructor gives each
 * loader a callback that saves the resolved result; batch and load-more results also pass their
 * groups on to the offer loader. search calls reset first, so only the latest search's loader
 * state and stored data remain. Load-more failures are also pushed to the errors relay that
 * observeErrors exposes, and subscriptions are kept in the application-wide disposable container.
 */
package app.routing;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.collections.CollectionsKt;

import app.device.util.MainThreadRxKt;

import app.loading.LoadState;
import app.loading.Optional;
import app.loading.SubjectHolder;

import app.model.Connection;
import app.model.Location2;
import app.model.RouteSearchParameters;

import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;
import at.mobility.routing.data.model.RouteSearch;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.functions.Function3;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

public final class RouteRepository implements RouteLoader {
    public final RouteService remoteRoutingDataSource;
    public final RouteStore store;
    public final BatchRouteLoader batchesResolver;
    /**
     * This loader also receives each saved search and each newly loaded group, and its state map
     * supplies the offer load status in both search and route output.
     */
    public final RouteSearchAction offerResolver;
    public final GroupLoadMoreAction loadMoreResolver;
    /**
     * Its subject collects the loaders' disposables and the loadMoreIfNeeded subscriptions;
     * nothing in this class disposes them.
     */
    public final SubjectHolder applicationDisposable;
    /**
     * Only load-more failures are pushed here; as a relay it never terminates, so one failure does
     * not end the stream for subscribers.
     */
    public final PublishRelay errors;

    public RouteRepository(RouteService remoteRoutingDataSource, RouteStore store, BatchRouteLoader batchesResolver,
            RouteSearchAction offerResolver, GroupLoadMoreAction loadMoreResolver, SubjectHolder applicationDisposable) {
        Intrinsics.checkNotNullParameter(remoteRoutingDataSource, "remoteRoutingDataSource");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(batchesResolver, "batchesResolver");
        Intrinsics.checkNotNullParameter(offerResolver, "offerResolver");
        Intrinsics.checkNotNullParameter(loadMoreResolver, "loadMoreResolver");
        Intrinsics.checkNotNullParameter(applicationDisposable, "applicationDisposable");
        this.remoteRoutingDataSource = remoteRoutingDataSource;
        this.store = store;
        this.batchesResolver = batchesResolver;
        this.offerResolver = offerResolver;
        this.loadMoreResolver = loadMoreResolver;
        this.applicationDisposable = applicationDisposable;
        PublishRelay create = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.errors = create;
        // Each loader gets a callback that takes a reference and its LoadResult and returns a
        // Single; registering also moves the loader's disposables into the application container.
        registerResolver(batchesResolver, (ref, result) -> onBatchResolved(this, (BatchRef) ref, (LoadResult) result));
        registerResolver(offerResolver,
                (ref, result) -> onOffersResolved(this, (RouteResult.OffersRef) ref, (LoadResult) result));
        registerResolver(loadMoreResolver,
                (ref, result) -> onLoadMoreResolved(this, (LoadMoreRef) ref, (LoadResult) result));
    }

    /**
     * The batch result is saved under the batch id even when it is a Failure; its groups go to the
     * offer loader only after the save succeeds, so a failed save surfaces as this Single's error
     * and leaves the offer loader untouched.
     */
    public static final Single onBatchResolved(RouteRepository routeRepository, BatchRef ref, LoadResult result) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(result, "result");
        Single saved = routeRepository.store.saveBatch(ref.getBatchID(), result);
        Function1 updateOffers = unit -> updateOffersAfterBatch(routeRepository, result, (Unit) unit);
        Single single = saved.doOnSuccess(o -> acceptBatchSaved(updateOffers, o));
        Intrinsics.checkNotNullExpressionValue(single, "doOnSuccess(...)");
        return single;
    }

    public static final Single onOffersResolved(RouteRepository routeRepository, RouteResult.OffersRef offersRef,
            LoadResult loadResult) {
        Intrinsics.checkNotNullParameter(offersRef, "<unused var>");
        Intrinsics.checkNotNullParameter(loadResult, "resolved");
        // A Failure becomes an error Single without touching the store or the errors relay; only a
        // Success, whose value must be a List, is saved.
        if (loadResult instanceof LoadResult.Failure) {
            Single error = Single.error(((LoadResult.Failure) loadResult).getThrowable());
            Intrinsics.checkNotNullExpressionValue(error, "error(...)");
            return error;
        } else if (loadResult instanceof LoadResult.Success) {
            return routeRepository.store.saveOffers((List) ((LoadResult.Success) loadResult).getValue());
        } else {
            // LoadResult is expected to have only Success and Failure; any other subtype throws
            // here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final Single onLoadMoreResolved(RouteRepository routeRepository, LoadMoreRef reference,
            LoadResult result) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(result, "result");
        Single single;
        // Unlike batch and offer failures, a load-more failure is both published on errors for
        // observeErrors subscribers and returned as an error Single.
        if (result instanceof LoadResult.Failure) {
            PublishRelay errorSubject = routeRepository.errors;
            LoadResult.Failure failure = (LoadResult.Failure) result;
            errorSubject.accept(failure.getThrowable());
            single = Single.error(failure.getThrowable());
            Intrinsics.checkNotNull(single);
        } else {
            if (!(result instanceof LoadResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The Success is saved under its reference first; the single group it carries reaches
            // the offer loader only once the save succeeds.
            Single saved = routeRepository.store.saveLoadMoreResult(reference, result);
            Function1 updateOffers = unit -> updateOffersAfterLoadMore(routeRepository, result, (Unit) unit);
            single = saved.doOnSuccess(o -> acceptLoadMoreSaved(updateOffers, o));
            Intrinsics.checkNotNullExpressionValue(single, "doOnSuccess(...)");
        }
        return single;
    }

    // Requests the load-more page only when the store does not report it as present.
    public static final Unit requestLoadMoreIfMissing(RouteRepository routeRepository, LoadMoreRef loadMoreRef,
            Boolean loaded) {
        // A null Boolean would fail here on unboxing. Mask 2 marks the second argument of
        // resolveReferences as defaulted.
        if (!loaded) {
            ReferenceLoader.resolveReferences$default(routeRepository.loadMoreResolver, CollectionsKt.listOf(loadMoreRef), false, 2, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * This adapter, like acceptBatchSaved, acceptLoadMoreSaved, acceptRouteLoaded and
     * acceptSearchSaved, lets a Kotlin Function1 serve as an RxJava consumer and drops its result.
     */
    public static final void acceptLoadMoreCheck(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final Unit updateOffersAfterBatch(RouteRepository routeRepository, LoadResult loadResult, Unit unit) {
        RouteSearchAction routeSearchAction = routeRepository.offerResolver;
        boolean isSuccess = loadResult instanceof LoadResult.Success;
        List list = null;
        LoadResult.Success success;
        if (isSuccess) {
            success = (LoadResult.Success) loadResult;
        } else {
            success = null;
        }
        if (success != null) {
            list = (List) success.getValue();
        }
        // A Failure, or a Success holding null, still calls addGroups, with an empty list.
        routeSearchAction.addGroups(list == null ? CollectionsKt.emptyList() : list);
        return Unit.INSTANCE;
    }

    public static final void acceptBatchSaved(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final Unit updateOffersAfterLoadMore(RouteRepository routeRepository, LoadResult loadResult,
            Unit unit) {
        RouteSearchAction routeSearchAction = routeRepository.offerResolver;
        boolean isSuccess = loadResult instanceof LoadResult.Success;
        RouteGroup group = null;
        LoadResult.Success success;
        if (isSuccess) {
            success = (LoadResult.Success) loadResult;
        } else {
            success = null;
        }
        // The Success value is cast to one RouteGroup; listOfNotNull turns it into a one-element
        // list, or an empty list when the value is null.
        routeSearchAction.addGroups(CollectionsKt.listOfNotNull(success != null ? (RouteGroup) success.getValue() : group));
        return Unit.INSTANCE;
    }

    public static final void acceptLoadMoreSaved(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Uses the stored route unless it is missing or a reload is forced.
    public static final SingleSource loadRouteIfMissing(boolean z, RouteRepository routeRepository, String str,
            Optional optional) {
        Intrinsics.checkNotNullParameter(optional, "maybeRoute");
        // Any Optional other than Empty is cast to Present, so a third subtype would fail with a
        // ClassCastException.
        if (!Intrinsics.areEqual(optional, Optional.Empty.INSTANCE) && !z) {
            return Single.just(((Optional.Present) optional).getElement());
        }
        // singleOrError fails the chain if loadJourney completes without a route or emits more
        // than one.
        Single remote = routeRepository.remoteRoutingDataSource.loadJourney(str).singleOrError();
        Function1 saveRoute = route -> saveRemoteRoute(routeRepository, (RouteResult) route);
        // The fetched route is saved before it is emitted, so it is already in the store when
        // loadRoute starts observing it by id.
        return remote.flatMap(o -> flatMapRemoteRoute(saveRoute, o));
    }

    public static final SingleSource saveRemoteRoute(RouteRepository routeRepository, RouteResult routeResult) {
        Intrinsics.checkNotNullParameter(routeResult, "route");
        Single saved = routeRepository.store.saveRoute(routeResult);
        Function1 toRoute = unit -> returnRoute(routeResult, (Unit) unit);
        return saved.map(o -> mapSavedRoute(toRoute, o));
    }

    public static final RouteResult returnRoute(RouteResult routeResult, Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // The route passed in is returned, not anything read from the store, once saveRoute's Unit
        // arrives.
        return routeResult;
    }

    public static final RouteResult mapSavedRoute(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (RouteResult) function1.invoke(obj);
    }

    /**
     * Like the other map and flatMap adapters here, this requires a non-null item and casts the
     * function's result to the type RxJava expects.
     */
    public static final SingleSource flatMapRemoteRoute(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    public static final SingleSource flatMapStoredRoute(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    public static final Unit requestOffers(RouteRepository routeRepository, boolean z, RouteResult routeResult) {
        // listOfNotNull drops a null offersRef, so a route without offers asks to resolve an empty
        // list; z is passed on unchanged.
        routeRepository.offerResolver.resolveReferences(CollectionsKt.listOfNotNull(routeResult.offersRef()), z);
        return Unit.INSTANCE;
    }

    public static final void acceptRouteLoaded(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final ObservableSource observeStoredRoute(RouteRepository routeRepository, RouteResult routeResult) {
        Intrinsics.checkNotNullParameter(routeResult, "it");
        // After the first load, output comes from the store's observable for this route id, so
        // saves made later for the route can emit again without another remote call.
        return routeRepository.store.observeRoute(routeResult.getRouteId());
    }

    public static final ObservableSource flatMapRouteUpdates(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    public static final RouteResult withLoadingState(RouteResult routeResult, Map states) {
        Intrinsics.checkNotNullParameter(routeResult, "route");
        Intrinsics.checkNotNullParameter(states, "states");
        // A route whose offers reference has no entry in the state map is reported as LOADING.
        LoadState loadState = (LoadState) states.get(routeResult.offersRef());
        // Mask 2093055 is all 21 bits except bit 12 (2097151 minus 4096), so only the thirteenth
        // argument, the load state, is applied and every other field keeps the route's value.
        return RouteResult.copy$default(routeResult, null, 0, 0, 0, null, null, null, null, null, null, null, null,
                loadState == null ? LoadState.LOADING : loadState, null, null, null, null, null, null, null, null,
                2093055, null);
    }

    public static final ObservableSource storeRouteSearch(RouteRepository routeRepository, RouteSearch routeSearch) {
        Intrinsics.checkNotNullParameter(routeSearch, "routeSearch");
        // The id is read before saving so that, once the save succeeds, the stored search is
        // observed under that same id.
        String id = routeSearch.getId();
        Single saved = routeRepository.store.saveSearch(routeSearch);
        Function1 onSaved = unit -> onSearchSaved(routeRepository, routeSearch, (Unit) unit);
        // Pending batches are requested and the search is passed to the offer loader only after
        // saveSearch succeeds; the result then switches to the store's observable for the search
        // id.
        Observable savedObservable = saved.doOnSuccess(o -> acceptSearchSaved(onSaved, o)).toObservable();
        Function1 observeSearch = unit -> observeStoredSearch(routeRepository, id, (Unit) unit);
        return savedObservable.flatMap(o -> flatMapSearchUpdates(observeSearch, o));
    }

    public static final void acceptSearchSaved(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final ObservableSource observeStoredSearch(RouteRepository routeRepository, String id, Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        return routeRepository.store.observeSearch(id);
    }

    public static final ObservableSource flatMapSearchUpdates(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    public static final Unit onSearchSaved(RouteRepository routeRepository, RouteSearch routeSearch, Unit unit) {
        // Pending items go to the batch loader before the search reaches the offer loader.
        ReferenceLoader.resolveReferences$default(routeRepository.batchesResolver, routeSearch.getPendingItems(), false, 2, null);
        RouteSearchAction routeSearchAction = routeRepository.offerResolver;
        Intrinsics.checkNotNull(routeSearch);
        routeSearchAction.addRouteSearch(routeSearch);
        return Unit.INSTANCE;
    }

    public static final ObservableSource flatMapSavedSearch(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    // Prefers the requested locations and keeps the names returned with the search result.
    public static final RouteSearch mergeDirection(String str, Connection connection, RouteSearch routeSearch) {
        Intrinsics.checkNotNullParameter(routeSearch, "it");
        Connection direction = routeSearch.getDirection();
        Location2 to = null;
        Connection connection2;
        // A result without a direction gets a null direction, whatever locations were requested.
        if (direction != null) {
            Location2 requestedFrom = connection.getFrom();
            // Example: with a requested from and a result from named X, the requested location is
            // kept but named X; with no requested from, the result's own from is kept, its name
            // copied onto itself.
            Location2 fromBase = requestedFrom == null ? routeSearch.getDirection().getFrom() : requestedFrom;
            Location2 from;
            if (fromBase != null) {
                Location2 resultFrom = routeSearch.getDirection().getFrom();
                // Mask 1021 is 1023 minus 2, so only the second argument, the name, is replaced;
                // the name becomes null when the result has no from, even if the requested
                // location had one.
                from = Location2.copy$default(fromBase, null, resultFrom != null ? resultFrom.getName() : null, null,
                        null, null, null, null, null, null, null, 1021, null);
            } else {
                from = null;
            }
            Location2 requestedTo = connection.getTo();
            Location2 toBase = requestedTo == null ? routeSearch.getDirection().getTo() : requestedTo;
            if (toBase != null) {
                Location2 resultTo = routeSearch.getDirection().getTo();
                to = Location2.copy$default(toBase, null, resultTo != null ? resultTo.getName() : null, null, null,
                        null, null, null, null, null, null, 1021, null);
            }
            connection2 = direction.copy(from, to);
        } else {
            connection2 = null;
        }
        // Mask 28 sets bits 2 to 4, so only the new id and the merged direction are applied; the
        // false in third place is ignored and the remaining fields keep the result's values.
        return RouteSearch.copy$default(routeSearch, str, connection2, false, null, null, 28, null);
    }

    public static final RouteSearch mapRouteSearch(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (RouteSearch) function1.invoke(obj);
    }

    public final Observable combineWithStates(Observable observable) {
        Observables observables = Observables.INSTANCE;
        // combineLatest emits nothing until offer states, load-more states and the search have
        // each emitted once; after that, any of the three emits the search again with both state
        // maps applied.
        Observable combined = Observable.combineLatest(this.offerResolver.getStatesObservable(),
                this.loadMoreResolver.getStatesObservable(), observable, new Function3() {
                    @Override
                    public final Object apply(Object t1, Object t2, Object t3) {
                        Intrinsics.checkParameterIsNotNull(t1, "t1");
                        Intrinsics.checkParameterIsNotNull(t2, "t2");
                        Intrinsics.checkParameterIsNotNull(t3, "t3");
                        RouteSearch routeSearch = (RouteSearch) t3;
                        Map loadMoreStates = (Map) t2;
                        return routeSearch.withLoadStates((Map) t1, loadMoreStates);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        return combined;
    }

    /**
     * search calls this before each new query, so the loaders are reset before the store is
     * cleared and the previous search's state and data are dropped.
     */
    public void reset() {
        this.offerResolver.reset();
        this.loadMoreResolver.reset();
        this.batchesResolver.reset();
        this.store.clear();
    }

    @Override
    public Observable loadRoute(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        // Steps: read the stored route, fall back to the remote one when it is missing or z forces
        // it, request its offers with z, then follow the store's updates for that route paired
        // with the offer load states.
        Single loadRoute = this.store.loadRoute(str);
        Function1 loadIfMissing = optional -> loadRouteIfMissing(z, this, str, (Optional) optional);
        Single route = loadRoute.flatMap(o -> flatMapStoredRoute(loadIfMissing, o));
        Function1 onLoaded = loaded -> requestOffers(this, z, (RouteResult) loaded);
        Single requested = route.doOnSuccess(o -> acceptRouteLoaded(onLoaded, o));
        Function1 observeUpdates = loaded -> observeStoredRoute(this, (RouteResult) loaded);
        Observable updates = requested.flatMapObservable(o -> flatMapRouteUpdates(observeUpdates, o));
        Intrinsics.checkNotNullExpressionValue(updates, "flatMapObservable(...)");
        return MainThreadRxKt.combineLatest2(updates, this.offerResolver.getStatesObservable(),
                (routeResult, states) -> withLoadingState((RouteResult) routeResult, (Map) states));
    }

    @Override
    public Observable observeErrors() {
        // hide keeps subscribers from casting back to the relay and pushing errors; share uses one
        // subscription to the relay for all observers. Errors pushed while no one is subscribed
        // are lost, as PublishRelay does not replay.
        Observable shared = this.errors.hide().share();
        Intrinsics.checkNotNullExpressionValue(shared, "share(...)");
        return shared;
    }

    @Override
    public void loadMore(LoadMoreRef loadMoreRef) {
        Intrinsics.checkNotNullParameter(loadMoreRef, "loadMoreRef");
        // The page is requested without checking; loadMoreIfNeeded asks the store first.
        ReferenceLoader.resolveReferences$default(this.loadMoreResolver, CollectionsKt.listOf(loadMoreRef), false, 2, null);
    }

    @Override
    public Observable search(RouteSearchParameters routeSearchParameters, boolean z) {
        Intrinsics.checkNotNullParameter(routeSearchParameters, "parameters");
        Connection connection = routeSearchParameters.toLocationPair();
        // This fresh id is given to every RouteSearch the service emits for this call, and later
        // saves and observations use it.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // reset runs before the remote request starts, so state from an earlier search cannot mix
        // into this search's results.
        reset();
        Observable routes = this.remoteRoutingDataSource.loadRoutes(routeSearchParameters, z);
        Function1 merge = routeSearch -> mergeDirection(uuid, connection, (RouteSearch) routeSearch);
        Observable merged = routes.map(o -> mapRouteSearch(merge, o));
        Function1 saveSearch = routeSearch -> storeRouteSearch(this, (RouteSearch) routeSearch);
        Observable saved = merged.flatMap(o -> flatMapSavedSearch(saveSearch, o));
        Intrinsics.checkNotNull(saved);
        return MainThreadRxKt.mainThreadWithFallback(combineWithStates(saved));
    }

    public final void registerResolver(ReferenceLoader referenceLoader, Function2 function2) {
        referenceLoader.setResolver(function2);
        // Adding the loader's disposables to the application container ties their lifetime to it
        // rather than to this repository.
        this.applicationDisposable.getSubject().add(referenceLoader.getDisposables());
    }

    @Override
    public void loadMoreIfNeeded(LoadMoreRef loadMoreRef) {
        Intrinsics.checkNotNullParameter(loadMoreRef, "loadMoreRef");
        // The store answers whether the page is already loaded, and only false leads to a request;
        // the subscription is added to the application container.
        Single fetched = this.store.fetchLoadMore(loadMoreRef);
        Function1 check = loaded -> requestLoadMoreIfMissing(this, loadMoreRef, (Boolean) loaded);
        Disposable disposable = fetched.subscribe(o -> acceptLoadMoreCheck(check, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableKt.addTo(disposable, this.applicationDisposable.getSubject());
    }
}
