package app.map.state

import app.map.actions.MapConnection

/** A sheet that shows its own map model; its map state is its connection to the map. */
typealias MapController = app.map.actions.MapController

fun MapController.mapState(): MapConnection = connection

val MapConnection.isReady: Boolean get() = ready

/** Not yet attached to the map view. */
val MapConnection.isPending: Boolean get() = !ready

val MapConnection.mapViewModel get() = provider
