/*
 * Keeps the saved trips for a screen. The data source's trip stream is bound into the trips holder
 * at construction, and deleteTrip removes one trip by its tripId.
 */
package at.mobility.routing.ui.fragment

import androidx.lifecycle.v_2
import at.mobility.routing.trips.model.Trip
import h7.subscribeIn
import i5.RxViewModel
import i5.bindTo
import od.TripsDataSource

class TripsViewModel(private val tripsDataSource: TripsDataSource) : RxViewModel() {

    private val tripsLiveData = v_2<List<Trip>>()
    val trips: v_2<List<Trip>> get() = tripsLiveData

    init {
        // Subscribed once per instance and registered with disposables.
        tq.a_2.a(tripsDataSource.trips().bindTo(tripsLiveData), disposables)
    }

    fun deleteTrip(trip: Trip) {
        tripsDataSource
            .deleteTrip(trip.tripId)
            .toObservable()
            .subscribeIn(this, "Failed to delete bookmark")
    }
}
