package app.locationsearch.presenter

import app.filter.FilterDetailData
import app.map.camera.ReferencedCameraUpdate
import app.model.Coordinate
import app.model.Station
import app.sheet.SheetEvent

/** Events the map home's view model sends to its map. */
sealed class MapEvent : SheetEvent() {
    class Focus(val coordinate: Coordinate) : MapEvent()

    class Move(val station: Station?, val update: ReferencedCameraUpdate?) : MapEvent()

    class Done(val value: FilterDetailData) : MapEvent()
}

/**
 * The map event a presenter state stands for: a picked place moves the map (and opens its station),
 * loaded filter data applies the filter; the filter mappings have none.
 */
fun SearchState.toMapEvent(): MapEvent? = when (this) {
    is SearchState.ResultsLoaded -> MapEvent.Move(location, status)
    is SearchState.DataLoaded -> MapEvent.Done(data)
    else -> null
}
