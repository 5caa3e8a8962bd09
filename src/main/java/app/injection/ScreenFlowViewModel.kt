/*
 * Drives a linear walk through a list of screens, keeping the current index in a BehaviorSubject
 * that starts at 0. CONTINUE moves forward, and on the last screen it asks the shared
 * ActiveRideViewModel to finish the ride. BACK moves back, or finishes the flow from the first
 * screen. The door-scanner action either writes the station id straight into the current step when
 * its stored timestamp is fresh, or sends a scanner screen through scanResultSubject. Results
 * arriving on both result channels feed back into handleIntent as CONTINUE. Errors from finishing
 * are turned into a state by the container and sent through responseSubject.
 */
package app.injection

import app.device.util.attach
import app.device.util.onMainThread
import app.flow.FlowProvider
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.showError
import app.flow8.FlowStepPresenter
import app.flow8.FlowStepView
import error.ui.GenericUiData
import app.logging.AppLog
import app.model2.DoorScanResult
import app.prefs.AppPreferences
import app.ticketing.flow.ActionFlow
import app.ticketing.flow.ConditionalAction
import app.ticketing.flow.FlowAction
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ticketing.screens.ActiveRideScreen
import activeride.ActiveRideViewModel
import activeride.RideState
import app.loading.rxAction
import app.ui.model.ProgressButtonModel
import at.mobility.ui.widget.resultChannel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ScreenFlowViewModel @AssistedInject constructor(
    @Assisted private val screenList: List<GenericUiData>,
    @Assisted private val containerViewModel: ActiveRideViewModel,
    private val flowProvider: FlowProvider,
    private val keyValueDao: AppPreferences,
    analytics: Analytics,
) : BaseScreenViewModel(analytics),
    FlowStepPresenter {
    override val trackingContext: TrackingData? = null

    /**
     * Any scan result advances the flow; its content is ignored.
     */
    val scanResultSubject = resultChannel { _: DoorScanResult ->
        handleIntent(FlowAction.CONTINUE)
    }
    /**
     * Only RideState.END advances; every other state is ignored here.
     */
    val responseSubject = resultChannel { response: RideState ->
        if (response == RideState.END) {
            handleIntent(FlowAction.CONTINUE)
        }
    }

    /**
     * BehaviorSubject replays the latest index to each new subscriber, so a recreated view shows
     * the current screen again on subscribe.
     */
    private val currentIndex = BehaviorSubject.createDefault(0)

    /**
     * Its state drives both isEndingRide and the last screen's continue button; a failure goes to
     * reportError.
     */
    private val retryHandler = rxAction {
        containerViewModel.finishRide().onMainThread().toObservable()
    }.onError {
        reportError(it)
    }

    /**
     * Runs in two steps: the current step is first updated with the given string as QR data, and
     * only once that finishes does the flow continue. Errors are shown instead of continuing.
     */
    private val scannerRelay = launchAction(false) { qrData: String ->
        containerViewModel.updateStepSuspend { it.withQrData(qrData) }
    }.onFinished {
        handleIntent(FlowAction.CONTINUE)
    }.onError {
        showError(it)
    }

    /**
     * The second Step argument marks the last screen; for example, with 3 screens only index 2
     * passes true. Disposing the result ends both subscriptions.
     */
    override fun handleIntents(intents: FlowStepView): Disposable = CompositeDisposable().attach(
        currentIndex.subscribe { index ->
            // Only indices inside the screen list show a screen
            if (index >= 0 && index < screenList.size) {
                intents.showScreen(ActiveRideScreen.Step(screenList[index], screenList.size - 1 == index))
            }
        },
        super.handleIntents(intents),
    )

    /**
     * Returns true for the four actions handled here, so callers can tell handled from unhandled
     * actions.
     */
    override fun handleIntent(intent: FlowAction): Boolean {
        when (intent) {
            FlowAction.CONTINUE -> {
                goForward()
            }

            FlowAction.BACK -> {
                goBack()
            }

            FlowAction.RETRY -> {
                retryHandler(Unit)
            }

            FlowAction.OPEN_DOOR_SCANNER -> {
                openDoorScanner()
            }

            else -> return false
        }
        return true
    }

    /**
     * The continue button shows finish progress only on the last screen, and the door-scanner
     * button shows the scanner action's progress; every other button stays DEFAULT.
     */
    override fun getActionFlow(action: ActionFlow): ProgressButtonModel = when {
        isContinueAction(action) -> {
            retryHandler.state
        }

        action is ConditionalAction && action.condition == FlowAction.OPEN_DOOR_SCANNER.value -> {
            scannerRelay.state
        }

        else -> ProgressButtonModel.DEFAULT
    }

    fun isEndingRide(): Boolean = retryHandler.state != ProgressButtonModel.DEFAULT

    /**
     * With an empty list, lastIndex is -1, so this is never true.
     */
    fun isLastScreen(): Boolean = currentIndex.value == screenList.lastIndex

    fun isContinueAction(action: ActionFlow): Boolean =
        isLastScreen() && (action is ConditionalAction && action.condition == FlowAction.CONTINUE.value)

    /**
     * At index 0 the flow finishes instead of moving to -1, so the index never goes negative.
     */
    fun goBack() {
        with(currentIndex.value) {
            if (this == 0) {
                navigate(FlowEvent.Finish)
            } else {
                currentIndex.onNext(minus(1))
            }
        }
    }

    /**
     * On the last screen the index is not advanced; the finish request runs instead.
     */
    fun goForward() {
        if (isLastScreen()) {
            retryHandler(Unit)
        } else {
            currentIndex.onNext(currentIndex.value.plus(1))
        }
    }

    /**
     * When the container yields no error state, nothing is reported.
     */
    private fun reportError(error: Throwable) {
        val screen = containerViewModel.createErrorDefault(error, RideState.END) ?: return
        responseSubject.accept(screen)
    }

    /**
     * A current step without a scanner only logs a warning.
     */
    fun openDoorScanner() {
        val scanner = containerViewModel.currentStep().scanner
        if (scanner != null) {
            // A fresh timestamp skips scanning and reuses the station id as QR data; otherwise the
            // screen from flowProvider for this scanner and step goes out through
            // scanResultSubject.
            if (keyValueDao.isStationTimestampFresh(scanner.stationId)) {
                scannerRelay(scanner.stationId)
            } else {
                scanResultSubject.accept(flowProvider.screenFor(scanner, containerViewModel.currentStep().step))
            }
        } else {
            AppLog.warn("Cannot handle ${FlowAction.OPEN_DOOR_SCANNER}, active_ride.scanner null")
        }
    }

    /**
     * Only the screen list and the shared view model are given at the call site; every other
     * constructor argument is injected.
     */
    @AssistedFactory
    interface ScreenFlowViewModelFactory {
        fun create(screenData: List<GenericUiData>, sharedHandler: ActiveRideViewModel): ScreenFlowViewModel
    }
}
