package activeride

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import action.ActionName
import app.device.BaseIntentViewModel
import app.fragment.FragmentParcelable
import app.ride.steps.ItemListStep
import app.valvira.BlipHintFragment
import app.device.util.LocationRepository
import app.fragment.ResponseRelay
import app.product.FlowModel
import app.pushnotifications.ActiveRideState
import app.ticketing.Text
import app.ticketing.ViewClickListener
import app.ticketing.screens.ActiveRideScreen
import app.ticketing.screens.TerminatedRide
import app.screens.LockError
import error.ui.toGenericUiData
import java.time.OffsetDateTime
import partner.PartnerActionExecutor
import at.mobility.ticketing_flow.TicketingFlowPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flow.FlowScreenData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.fragment.RideStepFragmentable
import app.ride.steps.ProcessingStep
import app.ticketing.flow.BluetoothPermissionScreen
import bluetooth.lock.BluetoothGate
import bluetooth.lock.BluetoothGateError
import bluetooth.lock.BluetoothGateFactory
import bluetooth.lock.LockDialog
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

/**
 * The active ride's container view model: the ride screen of the ticketing flow the container shows
 * ([flowViewModel]), from the screen the container opened the ride with ([screenData]) until the flow moves on.
 * Its steps (lock errors, ...) reach it through [containerViewModelOf].
 */
class ActiveRideViewModel @AssistedInject constructor(
    @Assisted private val flowViewModel: TicketingFlowPresenter,
    @Assisted private val screenData: FlowScreenData?,
    val userLocationProvider: LocationRepository,
    private val lockGates: BluetoothGateFactory? = null,
) : BaseIntentViewModel(), BluetoothPermissionScreen.BluetoothPermissionListener {

    @AssistedFactory
    interface ActiveRideFactory {
        fun create(flowViewModel: TicketingFlowPresenter, screenData: FlowScreenData?): ActiveRideViewModel
    }

    /** The ride screen the flow shows now. */
    val currentStep: ActiveRideScreen
        get() = flowViewModel.flowModel?.activeRideScreen ?: screenData as ActiveRideScreen

    /** A step asks to go back to the ride (the container pops the step). */
    val backNavigation: PublishSubject<Unit> = PublishSubject.create()

    /** The steps the ride's screens ask for, pushed onto the container's stack. */
    val errorDisplay = ResponseRelay()

    /** The configuration the container's stacked steps fold to (a step's own title for the header, ...). */
    val flowStateSubject: BehaviorSubject<ActiveRideConfiguration> = BehaviorSubject.createDefault(ActiveRideConfiguration.DEFAULT)

    /** The ride's state as the flow reports it, once a change (paused, resumed). */
    val pauseSubject: Observable<ActiveRideState> = flowViewModel.flowState
        .filter { it.activeRideScreen?.state != null }
        .map { it.activeRideScreen!!.state }
        .distinctUntilChanged()

    /** The header: the ride's title (or the top step's own), its subtitle and image. */
    val headerState = MutableLiveData<ActiveRideHeader>()

    /** The last result a ride step handed back ([StepResult.data]: the station picked on the ride's map); none yet. */
    var activityResult: StepResult? = null

    /** The gate of the ride's Bluetooth lock (its lock's `moqo`), made when the ride first operates it. */
    private var lockGate: BluetoothGate? = null

    /** The lock operation running now, as the gate reports it. */
    private var lockOperation = ""

    /** The header's button loads the ride again. */
    val retryListener = ViewClickListener { emitRetry() }

    init {
        disposables.add(
            Observable.combineLatest(
                flowViewModel.flowState.filter { it.activeRideScreen != null }.map { it.activeRideScreen!! },
                flowStateSubject,
            ) { ride, configuration ->
                ActiveRideHeader(configuration.customTitle ?: Text.Plain(ride.title), ride.getSubtitle(), ride.headerImageUrl)
            }.subscribe { headerState.postValue(it) },
        )
    }

    /** Loads the ride again from the server (the flow shows what it answers; an unreachable server leaves it). */
    fun emitRetry() {
        viewModelScope.launch { flowViewModel.onStepResult() }
    }

    /**
     * Ends the ride: the ride screen goes back to the server with [terminatedRide]; emits the flow the server
     * makes of it (a failed save is the error, and the flow shows the ride as it stood). The flow is saved from the
     * main thread, as the container shows each flow it publishes.
     */
    fun terminateRide(terminatedRide: TerminatedRide): Observable<FlowModel> = rxSingle(Dispatchers.Main.immediate) {
        val flow = checkNotNull(flowViewModel.flowModel) { "no ticketing flow to end the ride in" }
        val ride = currentStep
        val ended = ride.copy(
            ride.title, ride.qrData, ride.provider, ride.subtitle, ride.timer, ride.headerImageUrl, ride.zonesUrl,
            ride.nearbyUrl, ride.polylineUrl, ride.help, ride.locations, ride.features, terminatedRide, ride.banners,
            ride.lock, ride.alerts, ride.endRide, ride.state, ride.endRideTutorial, ride.stashInfo,
            ride.endRideLocation, ride.endRideLocationCheckUrl, ride.endRideLocationRequired, ride.scanner,
            ride.actions, ride.emergencyPhoneNumber,
        )
        flowViewModel.saveFlow(flow.withStep(ended), false)
        flowViewModel.flowModel ?: flow
    }.toObservable()

    fun showBackNavigation() = backNavigation.onNext(Unit)

    /** The Bluetooth step's help link goes back to the ride, as the lock error step's does. */
    override fun onHelpRequested() = showBackNavigation()

    /** The ride's Bluetooth step is a finished one: it hands its operation back ([operate] runs it again) instead. */
    override fun onFinished() {}

    /**
     * The ride's operations under the names the ride's actions dispatch them by: pause (resume while the ride is
     * paused) and end.
     */
    fun registerOperations(executor: PartnerActionExecutor) {
        executor.registerAction(ActionName.ACTIVE_RIDE_PAUSE) {
            operate(if (currentStep.state == ActiveRideState.PAUSED) RideState.RESUME else RideState.PAUSE)
        }
        executor.registerAction(ActionName.ACTIVE_RIDE_END_RIDE) {
            // The ride as far as it is known yet (the flow may still be loading): an unknown one ends at once.
            val step = (flowViewModel.flowModel?.activeRideScreen ?: screenData as? ActiveRideScreen)?.let { endRideStep(it) }
            if (step == null) operate(RideState.END) else disposables.add(errorDisplay.observeResponse(step).take(1).subscribe({}, {}))
        }
    }

    /**
     * The step [ride] asks for before it ends: a combination lock's codes (closed by hand, then the station), the
     * station where the ride must end; none ends it at once.
     */
    fun endRideStep(ride: ActiveRideScreen): FragmentParcelable? = when {
        // A ride that ends at a station picked on its map shows the map first
        ride.isEndRideLocationRequired && ride.nearbyUrl != null && activityResult == null -> at.mobility.ticketing_flow.steps.active_ride.ActiveQuaraVanStep()
        ride.isCombinationLock -> ItemListStep(ride.lock?.unlockCodes)
        ride.isEndRideLocationRequired -> BlipHintFragment.create(activityResult?.data as? blips.PartnerBlip)
        else -> null
    }

    /**
     * Runs [operation] on the ride. A failure asks the container for its step ([createErrorDefault]); the step's
     * retry (the Bluetooth step's, once Bluetooth is on and allowed) runs the operation again.
     */
    fun operate(operation: RideState) {
        disposables.add(lockedOperation(operation).subscribe({}) { error ->
            dispatchEvent { ActiveRideMessage.Content(null) } // the lock's dialog closes for the error's step
            disposables.add(errorDisplay.observeResponse(createErrorDefault(error, operation)).take(1).subscribe { retry ->
                if (retry is RideState) operate(retry)
            })
        })
    }

    /**
     * [rideOperation] through the ride's Bluetooth lock where it has one: pause and end close the lock first, resume
     * opens it; the gate's dialog steps go to the container ([ActiveRideMessage.Content]).
     */
    private fun lockedOperation(operation: RideState): Observable<*> {
        val lock = (flowViewModel.flowModel?.activeRideScreen ?: screenData as? ActiveRideScreen)?.lock?.moqo
        if (lock == null || lockGates == null) return rideOperation(operation)
        val gate = lockGate ?: lockGates.createGate(lock, flowViewModel.flowModel?.flowId ?: "") { lockOperation }.also { gate ->
            lockGate = gate
            disposables.add(gate.state.observeOn(AndroidSchedulers.mainThread()).subscribe { dialog ->
                if (dialog is LockDialog.DialogContent) dispatchEvent { ActiveRideMessage.Content(dialog) }
            })
            disposables.add(gate.disposables)
        }
        lockOperation = operation.name.lowercase()
        val action = { _: Any? -> rideOperation(operation).ignoreElements() }
        val run = if (operation == RideState.PAUSE || operation == RideState.END) gate.checkThenEnable(action) else gate.checkThenRequestPermission(action)
        return run.toObservable()
    }

    /** The ride saved with [operation] done: the state it asks for, or for the end its [TerminatedRide]. */
    fun rideOperation(operation: RideState): Observable<FlowModel> = when (operation) {
        RideState.END -> terminateRide(TerminatedRide(null, null, OffsetDateTime.now(), null))
        RideState.PAUSE -> saveRide(ActiveRideState.PAUSED)
        RideState.START, RideState.RESUME -> saveRide(ActiveRideState.ACTIVE)
    }

    private fun saveRide(state: ActiveRideState): Observable<FlowModel> = rxSingle(Dispatchers.Main.immediate) {
        val flow = checkNotNull(flowViewModel.flowModel) { "no ticketing flow for the ride" }
        val ride = currentStep
        flowViewModel.saveFlow(flow.withStep(ride.copy(
            ride.title, ride.qrData, ride.provider, ride.subtitle, ride.timer, ride.headerImageUrl, ride.zonesUrl,
            ride.nearbyUrl, ride.polylineUrl, ride.help, ride.locations, ride.features, ride.terminatedRide, ride.banners,
            ride.lock, ride.alerts, ride.endRide, state, ride.endRideTutorial, ride.stashInfo,
            ride.endRideLocation, ride.endRideLocationCheckUrl, ride.endRideLocationRequired, ride.scanner,
            ride.actions, ride.emergencyPhoneNumber,
        )), false)
        flowViewModel.flowModel ?: flow
    }.toObservable()

    /**
     * The step for a failed [operation]: the Bluetooth step where the lock can't be reached because Bluetooth is off
     * or not allowed ([BluetoothGateError]; the user may go back to the ride), else the lock error step: the server's
     * message and its reason (the force end and the free cancellation send it back), with the ways out the operation
     * allows.
     */
    fun createErrorDefault(error: Throwable, operation: RideState): RideStepFragmentable =
        if (error is BluetoothGateError) ProcessingStep(true, operation, true) else LockError(operation, error.toGenericUiData().message ?: Text.Plain(error.message ?: ""), error.message, true, false)
}

/** A result a ride step handed back to the ride. */
class StepResult(val data: Any?)

/** What the active ride's header shows. */
data class ActiveRideHeader(val title: Text, val subtitle: String?, val imageUrl: String?)
