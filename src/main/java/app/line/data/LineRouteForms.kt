@file:JvmName("LineRouteForms")

package app.line.data

private typealias Route = LineRoute

/** A route of [stops] without messages or polyline, its current stop the first. */
fun LineRoute(stops: List<LineStop>): LineRoute = Route(stops, null, 0, null)
