package app.locationsearch.presenter

import app.model.RouteSearchParameters

/** The sheets the map home opens for routing. */
typealias MapFlows = RemoteSource

/** The routing home, the map home's root sheet. */
val MapFlows.rootSheet get() = fetchCurrent()

fun MapFlows.routeSearch(params: RouteSearchParameters?, createBack: Boolean) = fetchDetails(params, createBack)

fun MapFlows.route(routeId: String, isParkAndRide: Boolean) = fetchSuggestions(routeId, isParkAndRide)
