/*
 * Loads radar data for a map region. load casts the request to RadarRequestValues and calls
 * fetchPassages. fetchPassages builds query strings from the region and calls
 * TransportApi.getRadar on the io scheduler. It then logs any error, removes blips without
 * coordinates from every group, and wraps the result in RadarUseCase.RadarResponse.
 */
package transit;

import retrofit2.Response;

import kotlin.Unit;

import app.api.TransportApi;

import app.area.BlipGroup;
import app.area.RadarResponse;

import app.device.util.MainThreadRxKt;

import app.domain.RadarUseCase;

import app.loading.DataSource;

import app.model.CoordinateFormatter;

import blips.AnyBlip;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public final class PassagesUseCase extends RadarUseCase {
    public final TransportApi service;

    public PassagesUseCase(TransportApi transportApi) {
        Intrinsics.checkNotNullParameter(transportApi, "service");
        this.service = transportApi;
    }

    /**
     * Any DataSource.Request is accepted here, but one that is not RadarRequestValues throws
     * ClassCastException.
     */
    @Override
    public Observable load(DataSource.Request request) {
        return fetchPassages((RadarUseCase.RadarRequestValues) request);
    }

    /**
     * Returns Unit so it can serve as a Function1 for doOnError.
     */
    private static final Unit logError(Throwable th) {
        timber.log.Timber.Forest.e(th);
        return Unit.INSTANCE;
    }

    private static final void invokeErrorHandler(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // Drops blips without a location from every group of the response.
    public static final app.area.RadarResponse filterResponse(Response response) {
        // Only each group's blip list changes; copy keeps the group's other fields, and the
        // response keeps everything except its groups list.
        Intrinsics.checkNotNullParameter(response, "response");
        app.area.RadarResponse radarResponse = (app.area.RadarResponse) MainThreadRxKt.requireBody(response);
        Iterable groups = (Iterable) radarResponse.getGroups();
        // Preallocates for the number of groups, or 10 when groups is not a Collection.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (BlipGroup blipGroup : (Iterable<BlipGroup>) groups) {
            List blips = blipGroup.getBlips();
            ArrayList filteredBlips;
            // A group whose blip list is null keeps null rather than an empty list.
            if (blips != null) {
                filteredBlips = new ArrayList<>();
                for (Object blip : (Iterable) blips) {
                    // A blip stays only if it has a first blip and that first blip has a
                    // coordinate. Example: of three blips, one with no first blip and one with a
                    // null coordinate, only the third is kept.
                    if (((AnyBlip) blip).getFirstBlip() != null && ((AnyBlip) blip).getFirstBlip().getCoordinate() != null) {
                        filteredBlips.add(blip);
                    }
                }
            } else {
                filteredBlips = null;
            }
            arrayList.add(BlipGroup.copy$default(blipGroup, null, null, 0, filteredBlips, 7, null));
        }
        return app.area.RadarResponse.copy$default(radarResponse, arrayList, null, null, null, 14, null);
    }

    public static final app.area.RadarResponse invokeResponseMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (app.area.RadarResponse) function1.invoke(obj);
    }

    public static final RadarUseCase.RadarResponse wrapResponse(app.area.RadarResponse radarResponse) {
        Intrinsics.checkNotNullParameter(radarResponse, "it");
        return new RadarUseCase.RadarResponse(radarResponse);
    }

    public static final RadarUseCase.RadarResponse invokeWrapperMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (RadarUseCase.RadarResponse) function1.invoke(obj);
    }

    public Observable fetchPassages(RadarUseCase.RadarRequestValues requestValues) {
        Intrinsics.checkNotNullParameter(requestValues, "requestValues");
        // Corners are joined with commas and no limit, in this order: bottom-right latitude,
        // top-left longitude, top-left latitude, bottom-right longitude. Example: 48.1, 16.2, 48.3
        // and 16.5 give "48.1,16.2,48.3,16.5".
        String boundingBox = kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.collections.CollectionsKt.listOf(String.valueOf(requestValues.getMapRegion().getBoundingBox().getBottomRight().getLatitude()), String.valueOf(requestValues.getMapRegion().getBoundingBox().getTopLeft().getLongitude()), String.valueOf(requestValues.getMapRegion().getBoundingBox().getTopLeft().getLatitude()), String.valueOf(requestValues.getMapRegion().getBoundingBox().getBottomRight().getLongitude())), ",", "", "", -1, "...", null);
        TransportApi transportApi = this.service;
        // The region's precision becomes getRadar's second argument and the map zoom its fourth,
        // in the order the call below expects.
        Integer zoom = requestValues.getMapRegion().getPrecision();
        int radius = requestValues.getMapRegion().getZoom();
        String center = CoordinateFormatter.toCommaString(requestValues.getMapRegion().getCenter());
        String query = requestValues.getQuery();
        // A null query is replaced so that getRadar never receives null for the query.
        if (query == null) {
            query = "";
        }
        // Map width and height are sent as strings; only subscribeOn is set, so results arrive on
        // an io scheduler thread, not the main thread.
        Observable observable = transportApi.getRadar(boundingBox, zoom, center, radius, query, String.valueOf(requestValues.getMapRegion().getMapWidth()), String.valueOf(requestValues.getMapRegion().getMapHeight())).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Function1 errorHandler = given0 -> logError((Throwable) given0);
        // doOnError only logs; the error still reaches subscribers.
        Observable observableWithLogging = observable.doOnError(o -> invokeErrorHandler(errorHandler, o));
        Function1 responseMapper = given0 -> filterResponse((Response) given0);
        // Filtering happens before wrapping, so the RadarResponse wrapper only sees blips that
        // have coordinates.
        Observable filtered = observableWithLogging.map(o -> invokeResponseMapper(responseMapper, o));
        Function1 wrapperMapper = given0 -> wrapResponse((app.area.RadarResponse) given0);

        Observable result = filtered.map(o -> invokeWrapperMapper(wrapperMapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
