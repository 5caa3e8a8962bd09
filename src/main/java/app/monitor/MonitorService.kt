package app.monitor

import app.api.TransportApi
import blips.AnyBlip

/**
 * The item of a partner that a map link names (`map/{filter}/{partner}?station={id}`, which opens
 * the nearby screen with the partner, the item's id and the link): its details, asked of
 * [TransportApi.getPartnerDetails] (v1/partner_details/{partner}).
 */
class MonitorService(private val api: TransportApi) {
    suspend fun loadMonitor(partner: String, id: String, deeplinkUrl: String?): MonitorResponse =
        MonitorResponse(api.getPartnerDetails(partner, id, deeplinkUrl))
}

/** The partner's item: its blip, which the map shows. */
class MonitorResponse(val blip: AnyBlip?) {
    /** Where the item is; null when it has no located blip. */
    val mapLocation get() = blip?.firstBlip
}
