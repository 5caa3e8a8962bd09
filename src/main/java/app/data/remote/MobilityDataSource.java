package app.data.remote;

import app.api.compose.DayJson;
import app.api.compose.DaysResponseEnvelopeJson;
import app.api.compose.ItemJson;
import app.cache.DataStoreCache;
import app.device.util.MainThreadRxKt;
import app.trips.model.StoredTrips;
import app.trips.model.Trip;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import trips.api.TripsService;

/**
 * The user's trips: the trip store ("trips.json") refreshed from the trips API, and deleting a
 * trip on the server and in the store.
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
        return stored.mergeWith(refresh);
    }

    /** Deletes the trip on the server, then drops it from the store. */
    public Completable getRoutes(String tripId) {
        return tripsService.deleteTrip(tripId).firstOrError()
                .flatMap(response -> {
                    MainThreadRxKt.requireBody(response);
                    return tripsStore.awaitAndMap(stored -> ((StoredTrips) stored).removeTrip(tripId));
                })
                .ignoreElement();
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
