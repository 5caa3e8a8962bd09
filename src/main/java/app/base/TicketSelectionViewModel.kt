/*
 * Turns a scanned code into a flow result. showMessage sends the scanned text and the step's
 * recognize URL to the Resolver, reports loading, errors and option lists through resultLiveData,
 * and passes a chosen match to selectItem. A single match is selected at once, while several
 * become FlowSteps whose click selects them. Actions arriving at viewModel are selected after a
 * 300 ms delay on a timer thread.
 */
package app.base

import androidx.lifecycle.viewModelScope
import app.device.DeviceInfo
import app.filter.DeepLink
import app.filter.Resolver
import app.flow5.FlowHelpers
import app.fragment.BaseScreen
import app.fragment.ResponseRelay
import at.mobility.ui.widget.ActionHandlerKt
import app.loading.SingleEventLiveData
import app.prerequisite.emailcode.BaseCameraFragment2
import recognize.RecognizeResponse
import app.scanner.steps.FlowStep
import app.scanner.steps.FlowStepMapper
import app.scanner.steps.QrScannerStep
import app.scanner.steps.RecognizeAction
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import at.mobility.ui.widget.createActionHandlerFor
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class TicketSelectionViewModel @AssistedInject constructor(
    analytics: Analytics,
    private val scooterRecognize: Resolver,
    @Assisted private val step: QrScannerStep,
    systemProvider: DeviceInfo,
) : BaseCameraFragment2(analytics, systemProvider, step.pageTitle) {

    /**
     * Events posted to resultLiveData. A successful scan posts Loading(true), then Loading(false),
     * then Success, unless a single match is selected directly.
     */
    sealed class RecognizeResult {
        class Error(val throwable: Throwable) : RecognizeResult()
        class Loading(val loading: Boolean) : RecognizeResult()
        class Success(val menuItems: List<FlowStep>) : RecognizeResult()
    }

    val viewModel: BaseScreen = createActionHandlerFor<RecognizeAction> {
        dismissWithDelay(it)
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(step: QrScannerStep): TicketSelectionViewModel
    }

    val resultLiveData = SingleEventLiveData<RecognizeResult>()

    override val trackingContext = TrackingData(Screens.flowScanQr, "ticket")

    override fun EpoxyController.buildModels() {
    }

    override fun showMessage(data: String) {
        val url = step.scooterRecognizeUrl
        // A step without a recognize URL ignores every scan and posts nothing.
        if (url.isEmpty()) return

        resultLiveData.post(RecognizeResult.Loading(true))

        viewModelScope.launch {
            val result = try {
                scooterRecognize.resolve(DeepLink.QrLink(url, data)) as List<RecognizeResponse>
            } catch (e: Exception) {
                resultLiveData.post(RecognizeResult.Error(e))
                null
            } finally {
                resultLiveData.post(RecognizeResult.Loading(false))
            }

            if (result == null) return@launch

            // An empty list takes the else branch and posts Success with no items.
            if (result.size == 1) {
                selectItem(result[0])
            } else {
                resultLiveData.post(RecognizeResult.Success(result.map {
                    FlowStepMapper.toFlowStep(it, {
                        selectItem(it)
                    })
                }))
            }
        }
    }

    fun dismissWithDelay(item: RecognizeResponse) {
        // The timer is non-daemon, and it cancels itself after its only run, so its thread ends
        // once the item is selected.
        val timer = Timer("dismissWithDelay", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the timer's own thread, not on the main thread.
                selectItem(item)
                timer.cancel()
            }
        }, 300)
    }

    fun selectItem(item: RecognizeResponse) {
        // The item's action is updated with the step's data before it is sent back as this step's
        // result.
        FlowHelpers.sendResult(this, step, item.withUpdatedAction(step.data))
    }

    /**
     * The relay through which the camera screen opens the next flow step (the code entry): [viewModel], so the
     * entered code's match comes back to it and is selected as a scanned one is.
     */
    val flowController: ResponseRelay get() = viewModel
}
