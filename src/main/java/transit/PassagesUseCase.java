package transit;

import Ci.Response;

import Rg.Unit;

import app.api.TransportApi;

import app.area.BlipGroup;
import app.area.RadarResponse;

import app.device.util.MainThreadRxKt;

import app.domain.RadarUseCase;

import app.loading.DataSource;

import app.model.CoordinateFormatter;

import blips.AnyBlip;

import fh.Function1;

import gh.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import og.Observable;

/**
 * Radar data source that queries passages inside the visible map region.
 */
public final class PassagesUseCase extends RadarUseCase {
    public final TransportApi service;

    public PassagesUseCase(TransportApi transportApi) {
        Intrinsics.f(transportApi, "service");
        this.service = transportApi;
    }

    @Override
    public Observable load(DataSource.Request request) {
        return fetchPassages((RadarUseCase.RadarRequestValues) request);
    }

    /**
     * Errors are logged and then passed on unchanged; the doOnError step does not swallow them.
     */
    private static final Unit logError(Throwable th) {
        Fi.a_2.a.d(th);
        return Unit.a;
    }

    private static final void invokeErrorHandler(Function1 function1, Object obj) {
        function1.h(obj);
    }

    // Drops blips without a location from every group of the response.
    public static final RadarResponse filterResponse(Response response) {
        Intrinsics.f(response, "response");
        RadarResponse radarResponse = (RadarResponse) MainThreadRxKt.requireBody(response);
        Iterable groups = (Iterable) radarResponse.getGroups();
        // The list is presized to the group count, or to 10 when the iterable's size is unknown.
        ArrayList arrayList = new ArrayList<>(Sg.s.x(groups, 10));
        for (BlipGroup blipGroup : (Iterable<BlipGroup>) groups) {
            List blips = blipGroup.getBlips();
            ArrayList filteredBlips;
            if (blips != null) {
                filteredBlips = new ArrayList<>();
                for (Object blip : (Iterable) blips) {
                    if (((AnyBlip) blip).getLocation() != null) {
                        filteredBlips.add(blip);
                    }
                }
            } else {
                filteredBlips = null;
            }
            // Mask 7 keeps the first three fields and replaces only the blips.
            arrayList.add(BlipGroup.copy$default(blipGroup, null, null, 0, filteredBlips, 7, null));
        }
        // Mask 14 keeps every field except the groups.
        return RadarResponse.copy$default(radarResponse, arrayList, null, null, null, 14, null);
    }

    public static final RadarResponse invokeResponseMapper(Function1 function1, Object obj) {
        Intrinsics.f(obj, "p0");
        return (RadarResponse) function1.h(obj);
    }

    public static final RadarUseCase.RadarResult wrapResponse(RadarResponse radarResponse) {
        Intrinsics.f(radarResponse, "it");
        return new RadarUseCase.RadarResult(radarResponse);
    }

    public static final RadarUseCase.RadarResult invokeWrapperMapper(Function1 function1, Object obj) {
        Intrinsics.f(obj, "p0");
        return (RadarUseCase.RadarResult) function1.h(obj);
    }

    public Observable fetchPassages(RadarUseCase.RadarRequestValues requestValues) {
        Intrinsics.f(requestValues, "requestValues");
        // The bounding box is joined as "swLat,swLng,neLat,neLng", for example
        // "48.1,16.2,48.3,16.5".
        String boundingBox = Sg.z_2.m0((Iterable) Sg.r_2.p(String.valueOf(requestValues.getMapRegion().getBounds().getSouthWest().getLatitude()), String.valueOf(requestValues.getMapRegion().getBounds().getSouthWest().getLongitude()), String.valueOf(requestValues.getMapRegion().getBounds().getNorthEast().getLatitude()), String.valueOf(requestValues.getMapRegion().getBounds().getNorthEast().getLongitude())), ",", null, null, 0, null, null, 62, null);
        TransportApi transportApi = this.service;
        Integer zoom = requestValues.getMapRegion().getZoom();
        int radius = requestValues.getMapRegion().getRadius();
        String center = CoordinateFormatter.format(requestValues.getMapRegion().getCenter());
        String query = requestValues.getQuery();
        // A missing query is sent as an empty string instead of being left out.
        if (query == null) {
            query = "";
        }
        Observable observable = transportApi.fetchRadar(boundingBox, zoom, center, radius, query, String.valueOf(requestValues.getMapRegion().getWidth()), String.valueOf(requestValues.getMapRegion().getHeight())).b1(Og.a_2.c());
        Function1 errorHandler = given0 -> logError((Throwable) given0);
        // Logging runs before the mapping, so only network and response errors are logged here,
        // not mapping errors.
        Observable observableWithLogging = observable.M(o -> invokeErrorHandler(errorHandler, o));
        Function1 responseMapper = given0 -> filterResponse((Response) given0);
        Observable filtered = observableWithLogging.s0(o -> invokeResponseMapper(responseMapper, o));
        Function1 wrapperMapper = given0 -> wrapResponse((RadarResponse) given0);

        Observable result = filtered.s0(o -> invokeWrapperMapper(wrapperMapper, o));

        Intrinsics.e(result, "map(...)");
        return result;
    }
}
