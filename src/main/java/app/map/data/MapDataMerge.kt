package app.map.data

import app.map.polyline.MapDataHolder
import app.map.polyline.MergedMapViewModel
import app.map.polyline.BaseMapViewModel
import merge.MergeStrategies
import merge.MergeStrategy as Strategy

/** How two map data sources are merged: [overriding] lets the second source's data win. */
object MergeStrategy {
    fun overriding(): Strategy = MergeStrategies.overrideStrategy
}

/**
 * The map data of [primary] merged with [secondary] by [strategy]: the merged holder takes the
 * camera updates of [primary].
 */
fun mergeMapData(primary: MapDataHolder, secondary: BaseMapViewModel, strategy: Strategy): MapDataHolder =
    MapDataHolder(MergedMapViewModel(primary, secondary, strategy), primary)
