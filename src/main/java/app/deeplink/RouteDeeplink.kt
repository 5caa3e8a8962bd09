package app.deeplink

import app.model.Coordinate

/**
 * The route destinations a station's sheet would take itself: a stop on a line, and a partner's link. Nothing creates
 * them (the deeplink router makes [RouteDestination]s, which the map home opens), so the station sheet passes every link on.
 */
sealed class RouteDeeplink : DeeplinkDestination() {
    class RouteStopDestination(val stop: Coordinate, val line: String?, val direction: String?) : RouteDeeplink()

    class RouteLinkDestination(val id: String) : RouteDeeplink()
}
