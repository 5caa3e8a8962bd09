package transit;

import Ci.Response;

import app.api.TransportApi;

import app.area.AreaServiceEnvelope;

import app.device.util.MainThreadRxKt;

import app.domain.LocationUseCase;

import app.loading.DataSource;

import app.model.CoordinateFormatter;

import fh.Function1;

import gh.Intrinsics;

import og.Observable;

/**
 * Loads the area services for a start and end location and wraps them with the location and
 * messages.
 */
public final class SummaryUseCase extends LocationUseCase {
    public final TransportApi service;

    public SummaryUseCase(TransportApi transportApi) {
        Intrinsics.f(transportApi, "service");
        this.service = transportApi;
    }

    @Override
    public Observable load(DataSource.Request request) {
        return fetchSummary((LocationUseCase.LocationRequestValues) request);
    }

    public static final LocationUseCase.LocationServices toLocationServices(Response response) {
        Intrinsics.f(response, "it");
        AreaServiceEnvelope areaServiceEnvelope = (AreaServiceEnvelope) MainThreadRxKt.requireBody(response);
        // The services, location and messages are copied from the response envelope into
        // LocationServices.
        return new LocationUseCase.LocationServices(areaServiceEnvelope.getServices(), areaServiceEnvelope.getLocation(), areaServiceEnvelope.getMessages());
    }

    public static final LocationUseCase.LocationServices invokeServicesMapper(Function1 function1, Object obj) {
        Intrinsics.f(obj, "p0");
        return (LocationUseCase.LocationServices) function1.h(obj);
    }

    public Observable fetchSummary(LocationUseCase.LocationRequestValues requestValues) {
        Intrinsics.f(requestValues, "requestValues");
        TransportApi transportApi = this.service;
        String start = CoordinateFormatter.format(requestValues.getStartLocation());
        // The start uses format and the end uses formatLocation, so the two endpoints may be
        // formatted differently.
        String end = CoordinateFormatter.formatLocation(requestValues.getEndLocation());
        // The request is subscribed on the Og scheduler; no observeOn is set here.
        Observable observable = transportApi.fetchAreaServices(start, end).b1(Og.a_2.c());
        Function1 servicesMapper = given0 -> toLocationServices((Response) given0);

        Observable result = observable.s0(o -> invokeServicesMapper(servicesMapper, o));

        Intrinsics.e(result, "map(...)");
        return result;
    }
}
