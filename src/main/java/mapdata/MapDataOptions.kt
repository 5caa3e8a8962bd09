package mapdata

import app.map.data.MergeStrategy
import app.map.data.mergeMapData
import app.map.polyline.BaseMapViewModel
import app.map.polyline.MapDataHolder
import merge.MergeStrategy as Strategy

/** How a screen's map data is merged with a second source. */
class MapDataOptions(val strategy: Strategy) {
    companion object {
        /** The second source's data wins. */
        fun defaults(): MapDataOptions = MapDataOptions(MergeStrategy.overriding())
    }
}

/** [primary]'s map data merged with [secondary] as [options] say. */
fun combineMapData(primary: MapDataHolder, secondary: BaseMapViewModel, options: MapDataOptions): MapDataHolder =
    mergeMapData(primary, secondary, options.strategy)

/** The map's listener for a screen's map data: the data itself. */
fun BaseMapViewModel.wrap(): BaseMapViewModel = this
