package app.map

/** What the map is used for while a sheet shows. */
enum class MapMode {
    /** A place is picked under the map's pin. */
    Picking,
}
