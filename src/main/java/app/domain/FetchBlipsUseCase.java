/*
 * Turns a map region into a flow-radar request and reduces the reply to a list of points.
 * fetchBlips packs the URL and region into BlipsRequestValues. buildBlips reads the region's
 * bounding box, center and map size and calls RoutesApi.getFlowRadar. It then chains three steps
 * on the returned Observable: log any error, keep the first blip of each returned item, and wrap
 * the list in BlipsResponse. No scheduler is chosen here, so the caller decides which threads run
 * the request and the mapping.
 */
package app.domain;

import retrofit2.Response;

import logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.area.FlowRadarResponse;
import app.area.MapRegion;
import app.device.util.MainThreadRxKt;
import app.loading.DataSource;
import app.model.BoundingBox2;
import app.model.Coordinate;
import app.model.CoordinateFormatter;
import app.network.routing.RoutesApi;

import blips.AnyBlip;
import blips.Coordinated;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class FetchBlipsUseCase extends DataSource {
    /**
     * Set once in the constructor, never null, and used for every flow-radar request.
     */
    public final RoutesApi service;

    public FetchBlipsUseCase(RoutesApi service) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * Logs the throwable with no message and returns Unit so it fits a Function1. The error still
     * reaches subscribers because doOnError only observes it.
     */
    public static final Unit logError(Throwable it) {
        Logger.e(it, null);
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Function1 to the side-effect callback that doOnError expects, discarding its
     * result.
     */
    public static final void emitValue(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Reads the body through requireBody, then keeps getFirstBlip of each item in order, skipping
     * items whose first blip is null. For example, three items where the second has none yield a
     * two-element list, and an empty blip list yields an empty list.
     */
    public static final List extractBlips(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable iterable = (Iterable) ((FlowRadarResponse) MainThreadRxKt.requireBody(response)).getBlips();
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            Coordinated blip = ((AnyBlip) element).getFirstBlip();
            if (blip != null) {
                arrayList.add(blip);
            }
        }

        return arrayList;
    }

    /**
     * Adapts the Function1 to the mapper shape used by map and casts its result to List.
     */
    public static final List applyExtractBlips(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List)function1.invoke(obj);
    }

    public static final FetchBlipsUseCase.BlipsResponse wrapBlips(List<Coordinated> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return new FetchBlipsUseCase.BlipsResponse(list);
    }

    public static final FetchBlipsUseCase.BlipsResponse applyWrapBlips(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (FetchBlipsUseCase.BlipsResponse)function1.invoke(obj);
    }

    public Observable buildBlips(FetchBlipsUseCase.BlipsRequestValues requestValues) {
        Intrinsics.checkNotNullParameter(requestValues, "requestValues");
        // The bounding box is sent as four comma-separated corner values.
        String[] bounds = new String[4];
        // The order is bottom-right latitude, top-left longitude, top-left latitude, bottom-right
        // longitude, and changing it changes the box sent. Example: top-left (52.6, 13.2) and
        // bottom-right (52.4, 13.6) give "52.4,13.2,52.6,13.6".
        BoundingBox2 box = requestValues.getMapRegion().getBoundingBox();
        bounds[0] = String.valueOf(box.getBottomRight().getLatitude());
        bounds[1] = String.valueOf(box.getTopLeft().getLongitude());
        bounds[2] = String.valueOf(box.getTopLeft().getLatitude());
        bounds[3] = String.valueOf(box.getBottomRight().getLongitude());
        // The other arguments are joinToString's defaults, so only the separator is set here.
        String boundingBox = CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(bounds), ",", "", "", -1, "...", null);
        // The center is formatted by CoordinateFormatter.toCommaString, and width and height are
        // sent as decimal strings via String.valueOf.
        Observable request = service.getFlowRadar(requestValues.getFlowRadarUrl(), boundingBox,
                CoordinateFormatter.toCommaString(requestValues.getMapRegion().getCenter()),
                String.valueOf(requestValues.getMapRegion().getMapWidth()),
                String.valueOf(requestValues.getMapRegion().getMapHeight()));
        Function1 errorFunction = it -> logError((Throwable) it);
        // doOnError sits before the maps, so it sees failures of the request itself. An exception
        // thrown later in extractBlips is not logged here.
        Observable logged = request.doOnError(o -> emitValue(errorFunction, o));
        Function1 blipsFunction = it -> extractBlips((Response) it);
        Observable blips = logged.map(o -> applyExtractBlips(blipsFunction, o));
        Function1 wrapFunction = it -> wrapBlips((List) it);
        Observable result = blips.map(o -> applyWrapBlips(wrapFunction, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    public final Observable fetchBlips(String flowRadarUrl, MapRegion mapRegion) {
        Intrinsics.checkNotNullParameter(flowRadarUrl, "flowRadarUrl");
        Intrinsics.checkNotNullParameter(mapRegion, "mapRegion");
        return buildBlips(new FetchBlipsUseCase.BlipsRequestValues(flowRadarUrl, mapRegion));
    }

    public static final class BlipsRequestValues implements DataSource.Request {
        /**
         * Combines the Coordinate and BoundingBox2 masks with bitwise OR.
         */
        public static final int FIELDS_MASK = Coordinate.FIELDS_MASK | BoundingBox2.FIELDS_MASK;
        public final String flowRadarUrl;
        public final MapRegion mapRegion;

        public BlipsRequestValues(String flowRadarUrl, MapRegion mapRegion) {
            Intrinsics.checkNotNullParameter(flowRadarUrl, "flowRadarUrl");
            Intrinsics.checkNotNullParameter(mapRegion, "mapRegion");
            this.flowRadarUrl = flowRadarUrl;
            this.mapRegion = mapRegion;
        }

        public final String getFlowRadarUrl() {
            return flowRadarUrl;
        }

        public final MapRegion getMapRegion() {
            return mapRegion;
        }
    }

    /**
     * Holds the extracted blips; the list may be empty but the constructor rejects null.
     */
    public static final class BlipsResponse {
        public final List blips;

        public BlipsResponse(List blips) {
            Intrinsics.checkNotNullParameter(blips, "blips");
            this.blips = blips;
        }

        public final List getBlips() {
            return blips;
        }
    }
}
