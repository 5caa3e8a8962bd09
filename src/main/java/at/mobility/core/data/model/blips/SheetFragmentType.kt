/*
 * Enumerates nine sheet fragment kinds; declaration order sets each constant's ordinal.
 */
package at.mobility.core.data.model.blips

enum class SheetFragmentType {
    ROOT,
    GROUP_BLIP_DETAILS,
    STATION_DETAILS,
    LINE_DETAILS,
    BLIP_DETAILS,
    FILTER_DETAILS,
    ROUTE_SEARCH,
    ROUTE_DETAILS,
    DISRUPTIONS
}
