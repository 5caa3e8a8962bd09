@file:JvmName("TicketingFlowPresenterForms")

package at.mobility.ticketing_flow

import app.product.FlowModel
import kotlinx.coroutines.rx2.await

/**
 * Saves a step's change to [flow] (a failed save is the step's error, the flow stays as it stood); with [startWork]
 * the flow is then submitted to go on to its next screen.
 */
suspend fun TicketingFlowPresenter.saveFlow(flow: FlowModel, startWork: Boolean) {
    saveFlow(flow, showErrors = false)
    if (startWork) submitFlow(showErrors = false).await()
}

/** The flow as it stands, as a function (the name the summary's name editor reads it by). */
fun TicketingFlowPresenter.getFlowModel(): FlowModel? = flowModel

/**
 * The flow container's view model under the name the summary and the pending chat read it by: the presenter
 * written in TicketingFlowContainerViewModel.kt.
 */
typealias TicketingFlowViewModel = TicketingFlowPresenter

