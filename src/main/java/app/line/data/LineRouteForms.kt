@file:JvmName("LineRouteForms")

package app.line.data

import app.model.Messages

private typealias Route = LineRoute

/** A route of [stops] with no messages and no polyline, its current stop the first. */
fun LineRoute(stops: List<LineStop>): LineRoute = Route(stops, Messages(null, null), 0, null)
