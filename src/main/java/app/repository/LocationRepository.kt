package app.repository

import app.model.Coordinate
import app.model.Location2
import app.model.TransportType
import app.routing3.RoutingApi
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxObservable

/** Finds the locations (addresses, stops, places) whose names match a typed query, through the routing API. */
class LocationRepository(private val routingApi: RoutingApi) {

    /** A search for [query], ranked around [location] when known, of the [types] asked for (all when null). */
    class SearchRequest(val query: String, val location: Coordinate?, val types: TransportType?) {
        /** The default-argument form the search section calls: mask bit 4 defaults [types] (all). */
        constructor(query: String, location: Coordinate?, types: TransportType?, mask: Int, marker: Any?) :
            this(query, location, if (mask and 4 != 0) null else types)
    }

    /** The matching locations, once. */
    fun search(request: SearchRequest): Observable<List<Location2>> = rxObservable {
        send(
            routingApi.getLocations(
                request.query,
                request.location?.latitude?.toString(),
                request.location?.longitude?.toString(),
                request.types,
            ).data,
        )
    }
}
