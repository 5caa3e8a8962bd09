package app.nearby.data

import app.area.MapRegion
import app.area.RadarResponse
import app.domain.RadarUseCase
import io.reactivex.Observable
import javax.inject.Inject
import transit.PassagesUseCase

/** Loads what is near: the radar of the visible [MapRegion] under a filter (v7/radar). */
@Suppress("UNCHECKED_CAST")
class GetNearbyData @Inject constructor(private val radar: PassagesUseCase) {
    fun load(area: MapRegion, filterId: String?): Observable<RadarResponse> =
        (radar.fetchRadar(area, filterId) as Observable<RadarUseCase.RadarResponse>).map { it.radarResponse }
}
