/*
 * Loads offers for routes. addRouteSearch and addGroups flatten routes into addRoutes, which
 * collects every non-null OffersRef and passes them to the inherited resolveReferences$default.
 * fetch casts a reference and runs search, which requests its URL on io, maps the body to a list
 * on the computation scheduler and drops null offers.
 */
package app.routing;

import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import app.device.util.MainThreadRxKt;
import app.route.Offer;
import app.route.api.RouteApi;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;
import at.mobility.routing.data.model.RouteSearch;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouteSearchAction extends ReferenceLoader {

    public final RouteApi routeService;

    public RouteSearchAction(RouteApi routeService) {
        super();
        this.routeService = routeService;
    }

    public Single search(final RouteResult.OffersRef reference) {
        Observable observable = routeService.getRouteGroups(reference.getUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
        Observable groups = observable
                .map(o -> toList((Response) o))
                .map(offers -> removeNullRoutes((List) offers));

        // No observeOn to the main thread follows, so results are delivered on the computation
        // scheduler. singleOrError fails if the observable emits zero items or more than one.
        return groups
                .singleOrError();
    }

    public static List toList(Response it) {
        return (List) MainThreadRxKt.requireBody(it);
    }

    public final void addGroups(final List groups) {
        Iterator<RouteGroup> iterator = ((Iterable<RouteGroup>) groups).iterator();
        List routes = new ArrayList();

        while (iterator.hasNext()) {
            RouteGroup group = iterator.next();
            // Each group adds its routes followed by its alternatives. Groups [a],[b] and [c],[]
            // give [a,b,c].
            CollectionsKt.addAll(routes, CollectionsKt.plus(group.getRoutes(), group.getAlternatives()));
        }

        this.addRoutes(routes);
    }

    public final void addRoutes(List routes) {
        Iterator<RouteResult> iterator = ((Iterable<RouteResult>) routes).iterator();
        List offersRefs = new ArrayList();

        while (iterator.hasNext()) {
            RouteResult route = iterator.next();
            RouteResult.OffersRef offersRef = route.offersRef();
            // Routes without an OffersRef are skipped, so they never get offers loaded.
            if (offersRef != null) {
                offersRefs.add(offersRef);
            }
        }

        // Mask 2 marks the second parameter as defaulted, so the false passed here is replaced by
        // that parameter's default.
        ReferenceLoader.resolveReferences$default(this, offersRefs, false, 2, null);
    }

    public final void addRouteSearch(RouteSearch routeSearch) {
        this.addRoutes(routeSearch.getAllRoutes());
    }

    @Override
    public Single fetch(Object o) {
        return this.search((RouteResult.OffersRef) o);
    }

    /**
     * Copies the non-null entries into a new list in order, so [o1,null,o2] becomes [o1,o2].
     */
    public static List removeNullRoutes(List offers) {
        List<Offer> offersNoNull = new ArrayList<>();
        for (Offer offer : (Iterable<Offer>) offers) {
            if (offer != null) {
                offersNoNull.add(offer);
            }
        }
        return offersNoNull;
    }
}
