package app.filter.details

import app.filter2.Filter
import app.stations.StationGroup

/**
 * The events the nearby view model sends its filter sheet, under the view model's names; the sheet
 * handles them as [FilterDetailsEffect]s.
 */
object NearbyEvent {
    /** Opens the location search. */
    val OpenSearch: FilterDetailsEffect get() = FilterDetailsEffect.OpenLocationSearch.INSTANCE

    /** The filter the sheet was opened with was chosen again: the sheet goes back. */
    val Reset: FilterDetailsEffect get() = FilterDetailsEffect.Dismiss.INSTANCE

    /**
     * Opens the sheet of [filter] under [parentFilter] with the chips [filters]; it replaces the
     * current sheet when [replace] is set.
     */
    fun ShowFilters(filter: Filter, parentFilter: Filter?, filters: List<Filter>?, replace: Boolean, allowUpdateSubfilters: Boolean): FilterDetailsEffect =
        FilterDetailsEffect.FilterLoaded(filter, parentFilter, filters, replace, allowUpdateSubfilters)
}

/** The nearby list's content: its station group, its other items and the filter it shows. */
typealias NearbyListState = NearbyListContent

fun NearbyListState(stations: StationGroup?, items: List<Any?>, filter: Filter?): NearbyListState =
    NearbyListContent(stations, items, filter, null, null)

/** One load of the nearby screen, for its list and its map. */
typealias NearbyUpdate = ProcessedResponse
