/*
 * Loads promoted tickets for one nearby-flow step, which is read from saved state at construction.
 * The loadable then queries the monitor service with that step's coordinate and label and emits
 * the single result.
 */
package at.mobility.monitor.stationDetail.shop

import androidx.lifecycle.SavedStateHandle
import at.mobility.monitor.NearbyFlows
import at.mobility.monitor.data.Promoted
import at.mobility.ui.Loadable
import at.mobility.ui.loadable
import deeplink.DeepLinkHandler
import kotlinx.coroutines.rx2.rxObservable
import location.toQueryString
import service.MonitorService
import viewmodel.BaseViewModel

class PromotedTicketsViewModel(
    savedStateHandle: SavedStateHandle,
    val deepLinkHandler: DeepLinkHandler,
    private val monitorService: MonitorService
) : BaseViewModel() {

    /**
     * Construction throws IllegalArgumentException if no step was saved under this key.
     */
    val flowStep: NearbyFlows.PromotedTickets =
        requireNotNull(savedStateHandle.get<NearbyFlows.PromotedTickets>("KEY_FLOW_STEP"))

    val promoted: Loadable<Unit, Promoted> = loadable(this) {
        rxObservable {
            // A missing coordinate passes a null station id instead of skipping the request.
            val stationId = flowStep.coordinate?.toQueryString()
            val label = flowStep.label
            val promoted = monitorService.getPromoted(stationId, label)
            send(promoted)
        }
    }
}
