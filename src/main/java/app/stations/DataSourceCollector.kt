/*
 * Turns the stream of favorite stations into map state. When the object is built, a coroutine in
 * the inherited scope observes favorite changes. It turns each emitted map of favorites into
 * station markers, wraps them in a MapData and passes each result to mapStateSource. The two
 * middle flows are hand-written cold flows chained by nested collectors, so nothing runs until the
 * final collect, and each favorites emission yields one map-state update.
 */
package app.stations

import android.content.Context
import app.area.MapData
import app.map.marker.MapItemId
import app.map.marker.Marker
import app.map.polyline.BaseMapViewModel
import app.model.Favorite
import app.model.Station
import favorites.FavoriteStationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DataSourceCollector(val context: Context, val dataSource: FavoriteStationService) :
        BaseMapViewModel() {
    init {
        scope.launch {
            val favoriteFlow = dataSource.observeChanges()
            // Favorites become markers keyed by their id
            val markerFlow = object : Flow<Map<MapItemId, Marker>> {
                override suspend fun collect(
                        collector: FlowCollector<Map<MapItemId, Marker>>
                ) {
                    favoriteFlow.collect(
                            object : FlowCollector<Map<String, Favorite<Station>>> {
                                override suspend fun emit(value: Map<String, Favorite<Station>>) {
                                    // mapNotNull drops any favorite whose toMarker call returns
                                    // null, so the marker map can be smaller than the favorites
                                    // map.
                                    val markers =
                                            value.values.mapNotNull { favorite ->
                                                StationListItemModel(favorite, null).toMarker(context, false, false)
                                            }
                                    // associateBy keeps the last marker seen for an id, so markers
                                    // that share an id collapse into one entry.
                                    collector.emit(
                                            markers.associateBy {
                                                it.id
                                            }
                                    )
                                }
                            }
                    )
                }
            }

            val mapDataFlow = object : Flow<MapData> {
                override suspend fun collect(
                        collector: FlowCollector<MapData>
                ) {
                    markerFlow.collect(
                            object : FlowCollector<Map<MapItemId, Marker>> {
                                override suspend fun emit(value: Map<MapItemId, Marker>) {
                                    collector.emit(MapData(null, value, null, null, 13, null))
                                }
                            }
                    )
                }
            }

            // This collect starts the whole chain and suspends while favorites keep arriving, so
            // the coroutine runs until the favorites flow completes or the scope is cancelled.
            mapDataFlow.collect(object : FlowCollector<MapData> {
                override suspend fun emit(value: MapData) {
                    mapStateSource.onNext(value)
                }
            })
        }
    }
}
