package app.map.actions

/** A sheet whose map content comes from a map connection. */
interface DataProvider {
    fun dataSource(): MapConnection
}
