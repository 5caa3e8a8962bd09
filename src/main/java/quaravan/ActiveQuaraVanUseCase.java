/*
 * Loads map items for a region from TicketingService as an RxJava stream. loadMapItems formats the
 * region's bounding box and the optional ride filter into request parameters, logs any error while
 * passing it on, takes each response body and wraps it in a MapItemsResult. Each successful result
 * also stores its nearby list in items, which getItems exposes to callers.
 */
package quaravan;

import retrofit2.Response;

import app.area.MapRegion;
import app.loading.DataSource;
import app.model.BoundingBox2;
import app.model.Coordinate;
import app.model.CoordinateFormatter;
import app.product.ActiveQuaraVanItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import timber.log.Timber;

import ticketing.TicketingService;

import java.util.List;

public final class ActiveQuaraVanUseCase extends DataSource {
    /**
     * Null until the first result arrives, then replaced by each later one.
     */
    public List items;
    public final TicketingService service;

    public ActiveQuaraVanUseCase(TicketingService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final List getItems() {
        return this.items;
    }

    public Observable loadMapItems(MapRequestValues requestValues) {
        Intrinsics.checkNotNullParameter(requestValues, "requestValues");
        BoundingBox2 boundingBox = requestValues.getMapRegion().getBoundingBox();
        // The order is south-west longitude, south-west latitude, north-east longitude, north-east
        // latitude, for example "16.3,48.1,16.5,48.3".
        String bounds = String.join(",", String.valueOf(boundingBox.getSouthWest().getLongitude()), String.valueOf(boundingBox.getSouthWest().getLatitude()), String.valueOf(boundingBox.getNorthEast().getLongitude()), String.valueOf(boundingBox.getNorthEast().getLatitude()));
        TicketingService ticketingService = this.service;
        String url = requestValues.getUrl();
        Integer precision = requestValues.getMapRegion().getPrecision();
        int zoom = requestValues.getMapRegion().getZoom();
        Coordinate rideFilter = requestValues.getRideFilter();
        // A missing ride filter is sent as an empty string rather than null.
        String filter = rideFilter != null ? CoordinateFormatter.toCommaString(rideFilter) : null;
        if (filter == null) {
            filter = "";
        }
        Observable mapItems = ticketingService.getMapItems(url, bounds, precision, filter, zoom);
        Function1 errorHandler = throwable -> handleError((Throwable) throwable);
        // doOnError only logs; the error still reaches the subscriber.
        Observable withErrorLogging = mapItems.doOnError(obj -> invokeConsumer(errorHandler, obj));
        Function1 dataExtractor = response -> extractData((Response) response);
        // Retrofit's body() is null for a non-successful response, and RxJava's map rejects a null
        // result, so such a response ends the stream with an error.
        Observable extracted = withErrorLogging.map(obj -> applyItemsMapper(dataExtractor, obj));
        Function1 resultMapper = it -> toMapItemsResult(this, (ActiveQuaraVanItems) it);
        // This step has the side effect of updating items.
        Observable result = extracted.map(obj -> applyResultMapper(resultMapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Logs at debug level and returns Unit so it fits a Function1.
     */
    private static final Unit handleError(Throwable th) {
        Timber.d(th);
        return Unit.INSTANCE;
    }

    private static final void invokeConsumer(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final ActiveQuaraVanItems extractData(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return (ActiveQuaraVanItems) response.body();
    }

    /**
     * Lets a Function1 serve as an RxJava mapper; the cast fails if the function returns any other
     * type.
     */
    public static final ActiveQuaraVanItems applyItemsMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ActiveQuaraVanItems) function1.invoke(p0);
    }

    // Remembers the nearby items before wrapping the response.
    public static final MapItemsResult toMapItemsResult(ActiveQuaraVanUseCase useCase, ActiveQuaraVanItems it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Overwrites items on every result, so it holds only the latest response's list.
        useCase.items = it.getNearby();
        return new MapItemsResult(it);
    }

    public static final MapItemsResult applyResultMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MapItemsResult) function1.invoke(p0);
    }

    /**
     * Input for loadMapItems: url and mapRegion are required, and the ride filter may be null.
     */
    public static final class MapRequestValues implements DataSource.Request {
        public final MapRegion mapRegion;
        public final Coordinate rideFilter;
        public final String url;
        public static final int $stable = Coordinate.STABILITY;

        public MapRequestValues(String url, MapRegion mapRegion, Coordinate coordinate) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(mapRegion, "mapRegion");
            this.url = url;
            this.mapRegion = mapRegion;
            this.rideFilter = coordinate;
        }

        public final MapRegion getMapRegion() {
            return this.mapRegion;
        }

        public final String getUrl() {
            return this.url;
        }

        public final Coordinate getRideFilter() {
            return this.rideFilter;
        }
    }

    /**
     * Non-null wrapper around one response body.
     */
    public static final class MapItemsResult {
        public final ActiveQuaraVanItems items;

        public MapItemsResult(ActiveQuaraVanItems activeQuaraVanItems) {
            Intrinsics.checkNotNullParameter(activeQuaraVanItems, "activeQuaraVanItems");
            this.items = activeQuaraVanItems;
        }

        public final ActiveQuaraVanItems getItems() {
            return this.items;
        }
    }
}
