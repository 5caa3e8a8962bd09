package app.data.remote;

import app.api.compose.DayJson;
import app.api.compose.DaysResponseEnvelopeJson;
import app.api.compose.ItemJson;
import app.cache.DataStoreCache;
import app.device.util.MainThreadRxKt;
import app.loading.Optional2;
import app.promotion.StatusJson;
import app.trips.model.StoredTrips;
import app.trips.model.Trip;
import app.trips.model.TripEnvelopeJson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import retrofit2.Response;

import trips.api.TripsService;

/**
 * The user's trips: the trip store ("trips.json") refreshed from the trips API, bookmarking a
 * journey as a trip, and deleting a trip, each on the server and in the store.
 */
public final class MobilityDataSource {
    /** How many days of trips the refresh asks for (the API requires a limit). */
    public static final int DAYS_LIMIT = 30;

    public final TripsService tripsService;
    public final DataStoreCache tripsStore;

    @Inject
    public MobilityDataSource(TripsService tripsService, DataStoreCache tripsStore) {
        this.tripsService = tripsService;
        this.tripsStore = tripsStore;
    }

    /**
     * The stored trips, first as stored, then again after the store took the trips of the API's
     * days; a failed refresh leaves the stored trips.
     */
    public Observable<List<Trip>> getConfig() {
        Completable refresh = tripsService.getTrips(DAYS_LIMIT, false).firstOrError()
                .flatMap(response -> tripsStore.awaitAndMap(stored -> new StoredTrips(tripsOf(response))))
                .ignoreElement()
                .onErrorComplete();
        Observable<List<Trip>> stored = tripsStore.getData().toObservable()
                .map(stored2 -> {
                    List trips = ((StoredTrips) stored2).getTrips();
                    return trips != null ? (List<Trip>) trips : Collections.<Trip>emptyList();
                });
        // The refresh writes only once the stored trips came, so they show first.
        return stored.publish(shared -> shared.mergeWith(shared.take(1).ignoreElements().andThen(refresh)));
    }

    /** Deletes the trip on the server, then, on an "ok" status, drops it from the store; gives the server's status. */
    public Single<StatusJson> getRoutes(String tripId) {
        return tripsService.deleteTrip(tripId).firstOrError()
                .flatMap(response -> {
                    StatusJson status = (StatusJson) MainThreadRxKt.requireBody(response);
                    if (!"ok".equals(status.getStatus())) {
                        return Single.just(status);
                    }
                    return tripsStore.awaitAndMap(stored -> ((StoredTrips) stored).removeTrip(tripId))
                            .map(ignored -> status);
                });
    }

    /** The stored trip of this journey, or Empty while it is not bookmarked; again on each change. */
    public Observable<Optional2> getStops(String journeyId) {
        return tripsStore.getData().toObservable()
                .map(stored -> {
                    List trips = ((StoredTrips) stored).getTrips();
                    if (trips != null) {
                        for (Object trip : trips) {
                            if (journeyId.equals(((Trip) trip).getJourneyId())) {
                                return Optional2.FACTORY.of(trip);
                            }
                        }
                    }
                    return (Optional2) Optional2.Empty.INSTANCE;
                });
    }

    /** Bookmarks the journey: the server makes its trip, which the store then takes. */
    public Single<Trip> getDepartures(String journeyId) {
        JsonObject body = new JsonObject(Collections.singletonMap("journey_id", JsonElementKt.JsonPrimitive(journeyId)));
        return tripsService.createTrip(body).firstOrError()
                .flatMap(response -> {
                    Trip trip = ((TripEnvelopeJson) MainThreadRxKt.requireBody(response)).getData();
                    return tripsStore.awaitAndMap(stored -> ((StoredTrips) stored).addTrip(trip))
                            .map(ignored -> trip);
                });
    }

    static List<Trip> tripsOf(Response response) {
        DaysResponseEnvelopeJson envelope = (DaysResponseEnvelopeJson) MainThreadRxKt.requireBody(response);
        List<Trip> trips = new ArrayList<>();
        for (DayJson day : envelope.getData().getDays()) {
            for (ItemJson item : day.getItems()) {
                if (item.getData() != null) {
                    trips.add(item.getData());
                }
            }
        }
        return trips;
    }
}
