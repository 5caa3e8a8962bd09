package app.map.actions

/**
 * What a detail sheet shows on the map: its connection to the map, which is told when the sheet is
 * ready and asked to draw the sheet's markers again on a refresh.
 */
class MapContent(
    val connection: MapConnection = MapConnection(true, true, true, true, {}, {}, null)
) {
    var markers: List<Any> = emptyList()

    fun setReady(ready: Boolean) = connection.setReady(ready)

    /** Draws the markers again; without [force] only once the map is ready. */
    fun requestMapRefresh(force: Boolean = false) {
        if (force || connection.isReady) {
            connection.update(markers)
        }
    }
}
