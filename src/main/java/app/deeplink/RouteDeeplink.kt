package app.deeplink

import app.model.Coordinate

/**
 * The route destinations a station's sheet takes itself: a stop on a line, and a partner's link. The deeplink
 * router makes [RouteDestination]s (a "/shop" link's stop, a "/shop/subscriptions" partner), which the map home opens.
 */
sealed class RouteDeeplink : DeeplinkDestination() {
    class RouteStopDestination(val stop: Coordinate, val line: String?, val direction: String?) : RouteDeeplink()

    class RouteLinkDestination(val id: String) : RouteDeeplink()
}
