package at.mobility.ticketing_flow

import androidx.lifecycle.viewModelScope
import app.device.BaseIntentViewModel
import app.discounts.SaveInterceptor
import app.loading.SingleEventLiveData
import app.onboarding.StepNavigator
import app.product.FlowModel
import app.product.toFlowModel
import at.mobility.ticketing_flow.manager.TicketingFlowArgs as FlowArgs
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ticketing.ResultStatus
import ticketing.TicketingFlowSource
import flowupdate.FlowStepUpdate
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxObservable
import io.reactivex.Observable

/**
 * The view model of the ticketing flow's container activity (its steps reach it through
 * TicketingFlowFragmentKt.getTicketingFlowViewModel): the flow the activity shows, started from the flow's
 * arguments, saved, submitted and ended through the ticketing flow source. It is written after what its
 * callers use; TicketingFlowPresenter.kt (left out) is another version on a step model the tree
 * does not have. Flows are published on the main thread: the activity shows each one's screen as it comes.
 */
class TicketingFlowPresenter(
    args: FlowArgs,
    private val flowSource: TicketingFlowSource,
) : BaseIntentViewModel(), StepNavigator, SaveInterceptor.Interceptor, app.ticketing.flow.BluetoothPermissionScreen.BluetoothPermissionListener,
    app.priremex.MessageHandler {

    /** The flow as it stands; the activity shows its current screen. */
    val flowState: BehaviorSubject<FlowModel> = BehaviorSubject.create()

    /** Where the flow was left, for the activity to close itself. */
    val endFlowEvents = SingleEventLiveData<TicketingFlowEntryPoint>()

    /** The payment block of each summary the flow comes back with: the payment picker shows the option it names. */
    val flowUpdateEvents = SingleEventLiveData<app.ticketing.screens.SummaryScreen.PaymentInfo>()

    // The last flow the server accepted: a failed save shows it again.
    private var lastFlow: FlowModel? = null

    val flowModel: FlowModel?
        get() = flowState.value

    init {
        when (args) {
            is FlowArgs.Preloaded -> publishFlow(args.model)
            // A flow that fails to start shows its error screen.
            is FlowArgs.Reference -> viewModelScope.launch {
                publishFlow(runCatching { flowSource.executeFlow(args.json.parseJson()) }.getOrElse { it.toFlowModel() })
            }
        }
    }

    /**
     * Saves [flow] (a step's changes) and shows the flow the server makes of it. A failed save shows the last
     * accepted flow again, or with [showErrors] the error's screen, and is rethrown to the step.
     */
    suspend fun saveFlow(flow: FlowModel, showErrors: Boolean) {
        try {
            publishFlow(flowSource.saveFlow(flow))
        } catch (e: Throwable) {
            if (showErrors) flowState.onNext(e.toFlowModel()) else lastFlow?.let { flowState.onNext(it) }
            throw e
        }
    }

    /** Submits the current flow to go on to its next screen; a failed submit shows the error's screen. */
    fun continueFlow() {
        val flow = flowModel ?: return
        viewModelScope.launch {
            publishFlow(runCatching { flowSource.updateFlow(flow) }.getOrElse { it.toFlowModel() })
        }
    }

    /** A Bluetooth step of the flow (one before its ride, not finished) is done: the flow goes on to its next screen. */
    override fun onFinished() = continueFlow()

    /** Such a step shows no help link (only a ride's finished Bluetooth step does, whose listener is the ride's). */
    override fun onHelpRequested() {}

    fun endFlow(entryPoint: TicketingFlowEntryPoint) {
        endFlowEvents.setValue(entryPoint)
    }

    /** A user who signed in (or registered) within the flow: the flow is loaded again for them. */
    override suspend fun onStepRequest(): Any? = reloadFlow()

    override suspend fun onStepResult(): Any? = reloadFlow()

    /** Discounts saved within the flow: the flow is loaded again with the prices they give. */
    override suspend fun intercept(params: Map<*, *>?): Any? = reloadFlow()

    // An unreachable server leaves the flow as it stands.
    private suspend fun reloadFlow() {
        val flowId = flowModel?.flowId ?: return
        val (flow, status) = flowSource.loadFlowResult(flowId, false)
        if (status == ResultStatus.SUCCESS) publishFlow(flow)
    }

    private fun publishFlow(flow: FlowModel) {
        // An error flow is shown, not kept to fall back on.
        if (flow.errorScreen == null) lastFlow = flow
        flowState.onNext(flow)
        flow.summaryScreen?.paymentInfo?.let { flowUpdateEvents.setValue(it) }
    }

    /** [message] in a dialog of the flow (a passenger step's: the traveller's name is not complete). */
    fun showMessagePopup(message: app.ticketing.Text) = handleEvent(
        app.flow5.FlowEvent.ShowDialog(message, null, app.ticketing.TextViewKt.resourceText(app.resources2.StringResourceIds.action_ok), null, null, null),
    )

    interface TicketingFlowPresenterFactory {
        fun create(args: FlowArgs): TicketingFlowPresenter
    }

    /**
     * Saves [flow] with a step's changed screen ([update] names the change) and emits the flow the server makes
     * of it; a failed save is the Single's error (see [saveFlow]).
     */
    fun commitStep(flow: FlowModel, showErrors: Boolean, update: FlowStepUpdate): Single<FlowModel> = rxSingle(Dispatchers.Main.immediate) {
        saveFlow(flow, showErrors)
        flowModel ?: flow
    }

    /**
     * Submits the current flow to go on to its next screen and emits the flow the server makes of it. A failed
     * submit shows the error's screen, or without [showErrors] keeps the flow as it stands and is the Single's error.
     */
    fun submitFlow(showErrors: Boolean = true): Single<FlowModel> = rxSingle(Dispatchers.Main.immediate) {
        val flow = flowModel ?: throw IllegalStateException("No Flow to Update")
        val next = try {
            flowSource.updateFlow(flow)
        } catch (e: Throwable) {
            if (!showErrors) throw e
            e.toFlowModel()
        }
        publishFlow(next)
        next
    }

    /**
     * Loads the flow [flowId] (by default the one shown) again on each [trigger] (a step's polling) and emits it;
     * a load the server fails leaves the flow as it stands.
     */
    fun filterTrigger(trigger: Observable<*>, flowId: String? = null): Observable<FlowModel> =
        trigger.concatMapMaybe {
            rxMaybe(Dispatchers.Main.immediate) {
                val id = flowId ?: flowModel?.flowId
                if (id != null) {
                    runCatching { flowSource.loadFlowResult(id, false) }.getOrNull()
                        ?.takeIf { it.second == ResultStatus.SUCCESS }
                        ?.let { publishFlow(it.first) }
                }
                flowModel
            }
        }

    /** The flow as it stands (the name the driving-licence step reads it by). */
    val currentFlow: FlowModel?
        get() = flowModel

    /**
     * Loads the shown flow again from the server (the stored copy while it is not reachable) and emits it with the
     * load's status; a successful load is shown. Emits nothing while there is no flow.
     */
    fun observeFlow(): Observable<Pair<FlowModel, ResultStatus>> = rxObservable(Dispatchers.Main.immediate) {
        val flowId = flowModel?.flowId ?: return@rxObservable
        val result = flowSource.loadFlowResult(flowId, true)
        if (result.second == ResultStatus.SUCCESS) publishFlow(result.first)
        send(result)
    }

    companion object {
        /** [submitFlow] with its default-argument mask (bit 1: show errors), as the damages step calls it. */
        @JvmStatic
        @JvmName("continueFlow\$default")
        fun continueFlowDefault(presenter: TicketingFlowPresenter, showErrors: Boolean, mask: Int, marker: Any?): Single<FlowModel> =
            presenter.submitFlow(if (mask and 1 != 0) true else showErrors)

        /** [filterTrigger] with its default-argument mask (bit 2: the shown flow), as the damages step calls it. */
        @JvmStatic
        @JvmName("filterTriggerWithDefault\$default")
        fun filterTriggerDefault(presenter: TicketingFlowPresenter, trigger: Observable<*>, flowId: String?, mask: Int, marker: Any?): Observable<FlowModel> =
            presenter.filterTrigger(trigger, if (mask and 2 != 0) null else flowId)
    }

    /** The flows the container shows, the one standing first (the summary screen rebuilds on each). */
    fun flowStates(): Observable<FlowModel> = flowState

    /** The flow as it stands (the summary screen's first state). */
    fun currentFlowState(): FlowModel? = flowModel

    /** Submits the current flow to go on to its next screen ([submitFlow]), as the GallaRex step confirms the return. */
    fun buildFlowUpdate(): Single<FlowModel> = submitFlow()

    /** The flow as it stands (the pending chat's first state). */
    fun latestFlowModel(): FlowModel? = flowModel

    /** A flow screen's request: [TicketingFlowEvent.CloseToEntryPoint] leaves the flow where it was entered. */
    fun onEvent(event: TicketingFlowEvent) {
        when (event) {
            TicketingFlowEvent.CloseToEntryPoint -> endFlow(TicketingFlowEntryPoint.EntryPoint.INSTANCE)
        }
    }

    /** The flow a screen got from the server (the pending chat's next screen or its error) is shown. */
    fun handleFlowModel(flowModel: FlowModel) {
        publishFlow(flowModel)
    }

    /**
     * Takes [stationId] as the code scanned on the flow's current screen (a scan screen: a station whose code was
     * scanned a moment ago) and saves the flow with it, as a scan does; a failed save shows the error's screen and
     * is rethrown. Without a flow or a scan screen there is nothing to submit it to: an error.
     */
    suspend fun submitStationId(stationId: String) {
        val flow = flowModel ?: throw IllegalStateException("No Flow to Update")
        val screen = flow.currentScreen() as? app.ticketing.screens.ScanScreenModel
            ?: throw IllegalStateException("No Step to Update")
        saveFlow(flow.withStep(screen.withQrData(stationId)), true)
    }

    /**
     * The departure [departureId] picked on the summary's departure sheet (the sheet's message handler): the
     * flow is saved with it as the summary's selected departure; a failed save is rethrown to the sheet.
     */
    override suspend fun handle(departureId: String): Any? {
        val flow = flowModel ?: throw IllegalStateException("No Flow to Update")
        val summary = flow.summaryScreen ?: throw IllegalStateException("No Step to Update")
        val departure = summary.departure ?: throw IllegalStateException("No departure to choose")
        saveFlow(flow.withStep(summary.withDeparture(app.model.PrireMex.`copy$default`(departure, departureId, null, null, null, null, null,
            null, null, null, ((1 shl 9) - 1) and 1.inv(), null))), false)
        return Unit
    }
}

/** The screen with [departure] as its departures (16 is the departure's bit of copy's mask: every other field is kept). */
private fun app.ticketing.screens.SummaryScreen.withDeparture(departure: app.model.PrireMex): app.ticketing.screens.SummaryScreen =
    app.ticketing.screens.SummaryScreen.`copy$default`(
        this, null, null, null, null, departure, null, null, false, null, null, null, null, null, null, null, null, null, false,
        null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 16.inv(), null,
    )
