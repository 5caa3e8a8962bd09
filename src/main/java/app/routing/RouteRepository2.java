/*
 * Implements RouteService on top of RouteApi. loadJourney fetches one journey by ID and maps its
 * response envelope to a RouteResult. loadRoutes turns search parameters into query values, checks
 * both ends of the route, calls searchRoutes and maps the response body to a RouteSearch. Both
 * methods subscribe on the IO scheduler and map on the computation scheduler, so the mapping stays
 * off the caller's thread.
 */
package app.routing;

import retrofit2.Response;
import app.device.util.MainThreadRxKt;
import app.model.Coordinate;
import app.model.RouteSearchParameters;
import app.model.SearchPoint;
import app.route.api.RouteApi;
import at.mobility.routing.data.model.RouteResult;
import at.mobility.routing.data.model.RouteSearch;
import routeapi.RouteDetailEnvelope;
import routeapi.RouteSearchJson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.security.InvalidParameterException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import routing.mapping.RouteMapper;

public final class RouteRepository2 implements RouteService {
    public final RouteApi routeService;

    public RouteRepository2(RouteApi routeService) {
        Intrinsics.checkNotNullParameter(routeService, "routeService");
        this.routeService = routeService;
    }

    @Override // app.routing.RouteService
    public Observable loadJourney(String journeyExternalId) {
        Intrinsics.checkNotNullParameter(journeyExternalId, "journeyExternalId");
        Observable observableY0 = this.routeService.getRouteById(journeyExternalId).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
        Function1 function1 = response -> mapJourney((Response) response);
        Observable observableS0 = observableY0.map(obj -> invokeJourneyMapper(function1, obj));
        Intrinsics.checkNotNullExpressionValue(observableS0, "map(...)");
        return observableS0;
    }

    public static final RouteResult mapJourney(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Any exception from requireBody or from the mapper is thrown inside map, so it reaches
        // subscribers as an Observable error.
        return RouteMapper.toRouteFromEnvelope((RouteDetailEnvelope) MainThreadRxKt.requireBody(response));
    }

    public static final RouteResult invokeJourneyMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RouteResult) function1.invoke(p0);
    }

    @Override // app.routing.RouteService
    public Observable loadRoutes(RouteSearchParameters parameters, boolean includeStairs) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        SearchPoint start = parameters.getStart();
        // Start and destination are each optional in the parameters; a missing point yields null
        // for both its location ID and its coordinate.
        String locationId = start != null ? start.getLocationId() : null;
        SearchPoint destination = parameters.getDestination();
        String locationId2 = destination != null ? destination.getLocationId() : null;
        ZonedDateTime dateTime = parameters.getDateTime();
        String departureTime;
        String arrivalTime;
        // Exactly one of departureTime and arrivalTime is set. With a date-time, DEPARTURE mode
        // fills departureTime and any other mode fills arrivalTime; without a date-time, the
        // current time is sent as the departure. Both use ISO offset format, so a time at offset
        // +02:00 ends in "+02:00".
        if (dateTime != null) {
            if (parameters.getTimeMode() == RouteSearchParameters.TimeMode.DEPARTURE) {
                departureTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime.toOffsetDateTime());
                arrivalTime = null;
            } else {
                arrivalTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime.toOffsetDateTime());
                departureTime = null;
            }
        } else {
            departureTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now().toOffsetDateTime());
            arrivalTime = null;
        }
        // Stairs are requested only as the string "yes"; otherwise the value is null.
        String stairsParam = includeStairs ? "yes" : null;
        SearchPoint start2 = parameters.getStart();
        Coordinate coordinate = start2 != null ? start2.getCoordinate() : null;
        SearchPoint destination2 = parameters.getDestination();
        Coordinate coordinate2 = destination2 != null ? destination2.getCoordinate() : null;
        // Each end needs a location ID or a coordinate, and when both are given both are sent. The
        // start is checked first, and either failure throws InvalidParameterException directly
        // from this call rather than as an Observable error.
        if (locationId == null && coordinate == null) {
            throw new InvalidParameterException("fromId & fromLocation are both null");
        }
        if (locationId2 != null || coordinate2 != null) {
            // For a start given only by coordinate, such as latitude 1.5 and longitude 2.5, the
            // call sends a null start ID with 1.5 and 2.5 as Double values; a missing coordinate
            // sends null for both.
            Observable observableY0 = this.routeService.searchRoutes(null, locationId, coordinate != null ? Double.valueOf(coordinate.getLatitude()) : null, coordinate != null ? Double.valueOf(coordinate.getLongitude()) : null, locationId2, coordinate2 != null ? Double.valueOf(coordinate2.getLatitude()) : null, coordinate2 != null ? Double.valueOf(coordinate2.getLongitude()) : null, departureTime, arrivalTime, stairsParam, false).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
            Function1 function1 = response -> mapRouteSearch((Response) response);
            Observable observableS02 = observableY0.map(obj -> invokeRouteSearchMapper(function1, obj));
            Intrinsics.checkNotNullExpressionValue(observableS02, "map(...)");
            return observableS02;
        }
        throw new InvalidParameterException("toId & toLocation are both null");
    }

    public static final RouteSearch mapRouteSearch(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ((RouteSearchJson) MainThreadRxKt.requireBody(response)).toRouteModel();
    }

    public static final RouteSearch invokeRouteSearchMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RouteSearch) function1.invoke(p0);
    }
}
