package app.mapinfo

import app.map.polyline.BaseMapViewModel
import app.map.polyline.MapViewModelWrappers

/** What a sheet shows on the map: the map model the host binds while the sheet is on top. */
class MapSheetInfo(val mapViewModel: BaseMapViewModel)

fun BaseMapViewModel.wrap() = MapSheetInfo(MapViewModelWrappers.wrap(this))
