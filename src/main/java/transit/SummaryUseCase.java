/*
 * Loads the services available around a start location and an optional end location. load casts
 * the request to LocationRequestValues and calls fetchSummary. fetchSummary formats both
 * coordinates, calls TransportApi.getServices on the io scheduler, and maps the response body into
 * LocationServices. That result is built from the envelope's services, location and messages.
 */
package transit;

import retrofit2.Response;

import app.api.TransportApi;

import app.area.AreaServiceEnvelope;

import app.device.util.MainThreadRxKt;

import app.domain.LocationUseCase;

import app.loading.DataSource;

import app.model.CoordinateFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class SummaryUseCase extends LocationUseCase {
    public final TransportApi service;

    public SummaryUseCase(TransportApi transportApi) {
        Intrinsics.checkNotNullParameter(transportApi, "service");
        this.service = transportApi;
    }

    @Override
    public Observable load(DataSource.Request request) {
        // A request that is not LocationRequestValues throws ClassCastException here.
        return fetchSummary((LocationUseCase.LocationRequestValues) request);
    }

    public static final LocationUseCase.LocationServices toLocationServices(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        AreaServiceEnvelope areaServiceEnvelope = (AreaServiceEnvelope) MainThreadRxKt.requireBody(response);
        // Copies the three envelope fields into LocationServices in the order services, location,
        // messages.
        return new LocationUseCase.LocationServices(areaServiceEnvelope.getServices(), areaServiceEnvelope.getLocation(), areaServiceEnvelope.getMessages());
    }

    public static final LocationUseCase.LocationServices invokeServicesMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (LocationUseCase.LocationServices) function1.invoke(obj);
    }

    public Observable fetchSummary(LocationUseCase.LocationRequestValues requestValues) {
        Intrinsics.checkNotNullParameter(requestValues, "requestValues");
        TransportApi transportApi = this.service;
        String start = CoordinateFormatter.toCommaString(requestValues.getStartLocation());
        // The start location goes through toCommaString, while the end location goes through
        // toNullableString.
        String end = CoordinateFormatter.toNullableString(requestValues.getEndLocation());
        // Only subscribeOn is set, so the mapped LocationServices arrive on an io scheduler
        // thread, not the main thread.
        Observable observable = transportApi.getServices(start, end).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Function1 servicesMapper = given0 -> toLocationServices((Response) given0);

        Observable result = observable.map(o -> invokeServicesMapper(servicesMapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
