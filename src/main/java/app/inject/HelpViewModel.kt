/*
 * Submits scanned codes to a door scan handler and reports the outcome as a DoorScanResult for the
 * current step. Each string given to showMessage runs through ticketFlow, which calls
 * handler.submitCode while processing is shown. Success posts a result, and an error becomes a
 * dialog tied to resetLoading. The fragment posts skip results directly through postResult.
 */
package app.inject

import app.device.DeviceInfo
import app.doorscanner.DoorScanHandler
import app.flow5.sendResult
import app.model2.DoorScanResult
import app.prerequisite.emailcode.BaseCameraFragment2
import app.prerequisite.emailcode.ErrorMapper
import app.scanner.steps.DoorScanStep
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HelpViewModel @AssistedInject constructor(
    analytics: Analytics,
    systemProvider: DeviceInfo,
    @Assisted private val step: DoorScanStep,
    @Assisted private val handler: DoorScanHandler
) : BaseCameraFragment2(analytics, systemProvider) {

    private val ticketFlow = createHandler(
        handler = { data: String ->
            withProcessing {
                handler.submitCode(data)
            }
            true
        },
    ).onSuccess(::navigateNext).onError(::handleError)

    override val trackingContext = TrackingData(
        Screens.INSTANCE.flowScanner,
        "ticket", null, 4, null
    )

    override fun showMessage(data: String) {
        ticketFlow.launchCondition(data)
    }

    private fun navigateNext(updated: Boolean) {
        return postResult(DoorScanResult(updated, false))
    }

    fun postResult(result: DoorScanResult) {
        return sendResult(step, result)
    }

    private fun handleError(error: Throwable) {
        // resetLoading is handed to the error-to-dialog mapping so the dialog can switch the
        // processing state off again.
        return handleEvent(ErrorMapper.errorToDialog(error, ::resetLoading))
    }

    private fun resetLoading() {
        return setProcessing(false)
    }

    @AssistedFactory
    interface Factory {
        /**
         * Step and handler are supplied at runtime by HelpFragment, while analytics and device
         * info come from injection.
         */
        fun create(step: DoorScanStep, handler: DoorScanHandler): HelpViewModel
    }
}
