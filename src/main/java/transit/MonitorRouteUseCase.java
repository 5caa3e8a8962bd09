package transit;

import Ci.Response;

import app.api.TransportApi;

import app.device.util.MainThreadRxKt;

import app.line.data.LineRoute;

import app.loading.DataSource;

import app.station2.Departure;

import fh.Function1;

import gh.Intrinsics;

import og.Observable;

/**
 * Fetches the route of a departure's line through the route request URL held by the departure.
 */
public final class MonitorRouteUseCase extends DataSource {
    public final TransportApi monitorService;

    public MonitorRouteUseCase(TransportApi transportApi) {
        Intrinsics.f(transportApi, "monitorService");
        this.monitorService = transportApi;
    }

    public final Observable getRouteFor(Departure departure) {
        Intrinsics.f(departure, "departure");
        // The mapping step unwraps the holder so that callers receive a plain LineRoute.
        Observable observable = execute(new RouteRequest(departure));
        Function1 lineRouteGetter = given0 -> extractLineRoute((LineRouteHolder) given0);

        Observable result = observable.s0(o -> invokeRouteLookup(lineRouteGetter, o));
        Intrinsics.e(result, "map(...)");
        return result;
    }

    public static final class RouteRequest implements DataSource.Request {
        /**
         * Stability is copied from Departure, because the request holds only a Departure.
         */
        public static final int stability = Departure.stability;
        public final Departure departure;

        public RouteRequest(Departure departure) {
            Intrinsics.f(departure, "departure");
            this.departure = departure;
        }

        public final Departure getDeparture() {
            return this.departure;
        }
    }

    public static final LineRoute invokeRouteLookup(Function1 function1, Object obj) {
        Intrinsics.f(obj, "p0");
        return (LineRoute) function1.h(obj);
    }

    public Observable execute(RouteRequest requestValues) {
        Intrinsics.f(requestValues, "requestValues");
        Observable observable = this.monitorService.fetchLineRoute(requestValues.getDeparture().getRouteRequestUrl());
        Function1 routeMapper = given0 -> toLineRoute((Response) given0);

        // The request runs on the Og scheduler and results are observed on the qg scheduler;
        // moving these calls changes which thread the mapping runs on.
        Observable result = observable.s0(o -> invokeRouteMapper(routeMapper, o)).b1(Og.a_2.c()).y0(qg.a_2.a());

        Intrinsics.e(result, "observeOn(...)");
        return result;
    }

    public static final class LineRouteHolder {
        public final LineRoute lineRoute;

        public LineRouteHolder(LineRoute lineRoute) {
            Intrinsics.f(lineRoute, "lineRoute");
            this.lineRoute = lineRoute;
        }

        public final LineRoute getLineRoute() {
            return this.lineRoute;
        }
    }

    public static final LineRouteHolder toLineRoute(Response response) {
        Intrinsics.f(response, "it");
        // requireBody works on the response body; how it handles an error response is defined
        // there.
        return new LineRouteHolder((LineRoute) MainThreadRxKt.requireBody(response));
    }

    public static final LineRouteHolder invokeRouteMapper(Function1 function1, Object obj) {
        Intrinsics.f(obj, "p0");
        return (LineRouteHolder) function1.h(obj);
    }

    public static final LineRoute extractLineRoute(LineRouteHolder lineRouteHolder) {
        Intrinsics.f(lineRouteHolder, "it");
        return lineRouteHolder.getLineRoute();
    }
}
