/*
 * Loads the route of a line for a given departure. getRouteFor wraps the departure in a
 * RouteRequest and passes it to execute. execute calls TransportApi.getLine with the departure's
 * route request URL, turns each response body into a LineRouteHolder, subscribes on the io
 * scheduler and delivers on the Android main thread. getRouteFor then maps each holder back to its
 * LineRoute, so callers only see LineRoute values.
 */
package transit;

import retrofit2.Response;

import app.api.TransportApi;

import app.device.util.MainThreadRxKt;

import app.line.data.LineRoute;

import app.loading.DataSource;

import app.station2.Departure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class MonitorRouteUseCase extends DataSource {
    public final TransportApi monitorService;

    public MonitorRouteUseCase(TransportApi transportApi) {
        Intrinsics.checkNotNullParameter(transportApi, "monitorService");
        this.monitorService = transportApi;
    }

    public final Observable getRouteFor(Departure departure) {
        Intrinsics.checkNotNullParameter(departure, "departure");
        Observable observable = execute(new RouteRequest(departure));
        // This unwrapping map is added after execute's observeOn, so it runs on the main thread.
        Function1 lineRouteGetter = given0 -> extractLineRoute((LineRouteHolder) given0);

        Observable result = observable.map(o -> invokeRouteLookup(lineRouteGetter, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    public static final class RouteRequest implements DataSource.Request {
        /**
         * Exposes Departure's stability value on the request class.
         */
        public static final int stability = Departure.$stable;
        public final Departure departure;

        public RouteRequest(Departure departure) {
            Intrinsics.checkNotNullParameter(departure, "departure");
            this.departure = departure;
        }

        public final Departure getDeparture() {
            return this.departure;
        }
    }

    /**
     * Applies the function and casts to LineRoute; a result of another type throws
     * ClassCastException.
     */
    public static final LineRoute invokeRouteLookup(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (LineRoute) function1.invoke(obj);
    }

    public Observable execute(RouteRequest requestValues) {
        Intrinsics.checkNotNullParameter(requestValues, "requestValues");
        Observable observable = this.monitorService.getLine(requestValues.getDeparture().getRouteRequestUrl());
        Function1 routeMapper = given0 -> toLineRoute((Response) given0);

        // subscribeOn sets where the getLine subscription starts, and observeOn moves every later
        // step, including getRouteFor's map, to the main thread.
        Observable result = observable.map(o -> invokeRouteMapper(routeMapper, o)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static final class LineRouteHolder {
        public final LineRoute lineRoute;

        public LineRouteHolder(LineRoute lineRoute) {
            Intrinsics.checkNotNullParameter(lineRoute, "lineRoute");
            this.lineRoute = lineRoute;
        }

        public final LineRoute getLineRoute() {
            return this.lineRoute;
        }
    }

    /**
     * The body from requireBody is cast to LineRoute; LineRouteHolder throws on a null route
     * through checkNotNullParameter.
     */
    public static final LineRouteHolder toLineRoute(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return new LineRouteHolder((LineRoute) MainThreadRxKt.requireBody(response));
    }

    public static final LineRouteHolder invokeRouteMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (LineRouteHolder) function1.invoke(obj);
    }

    /**
     * Returns the route the holder was built with.
     */
    public static final LineRoute extractLineRoute(LineRouteHolder lineRouteHolder) {
        Intrinsics.checkNotNullParameter(lineRouteHolder, "it");
        return lineRouteHolder.getLineRoute();
    }
}
