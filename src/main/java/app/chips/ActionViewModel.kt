/*
 * Routes actions from buttons and chips to the handler for each action kind, and turns scanned
 * links into actions. resolveAction builds a button configuration and dispatchAction executes an
 * action, both choosing by the action's runtime type. Reservation and request actions go to their
 * own handlers, intent actions go to an ActionProvider registered under their ActionName, and most
 * other actions go to the event handler. Events from the three handlers are fed into this view
 * model's handleEvent, and the handlers are closed when the view model is cleared. recognizeLink
 * resolves a link into responses, and each chosen response passes the intro gate before its action
 * is dispatched.
 */
package app.chips

import handlers.ActionProvider
import partner.PartnerActionExecutor
import handlers.RequestHandler
import app.store.StoreMiddleware as ReservationHandler
import app.flow.FlowProvider
import action.Action
import action.ActionButtonConfiguration
import action.ActionName
import action.EventHandler
import action.IntentAction
import action.FavoriteInfo as NoopAction
import action.ReservationAction
import action.RequestAction
import action.createButton
import app.datepicker.PickerItem
import app.device.ActiveRideSource
import app.device.BaseIntentViewModel
import app.device.util.LocationRepository
import app.device.util.launchBlock
import app.filter.DeepLink
import app.filter.Resolver
import app.filter2.Intro
import app.filter2.IntroGate
import app.flow2.FlowSettings
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.flow5.showError
import app.prefs.AppPreferences
import app.ticketing.plainText
import app.tracking.Analytics
import app.tracking.TrackingData
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.mobility.ui.widget.createActionHandler
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import recognize.RecognizeResponse
import java.net.URL

class ActionViewModel(
    private val actionHandler: EventHandler,
    private val requestHandler: RequestHandler,
    private val reservationHandler: ReservationHandler,
    private val introManager: IntroGate,
    private val flowProvider: FlowProvider,
    private val recognizeHandler: Resolver,
    private val keyValueDao: AppPreferences,
    private val savedStateHandle: SavedStateHandle,
    private val config: FlowSettings,
    private val analytics: Analytics
) : BaseIntentViewModel(), PartnerActionExecutor {

    /**
     * Set by applyTargetCoordinate and invoked by onDismissed whether or not the dismissal flag is
     * true.
     */
    private var targetCallback: (() -> Unit)? = null
    val requestSource: LocationRepository
    private var trackingData: TrackingData? = null
    /**
     * Snapshot state map keyed by ActionName; putting an id that is already present replaces its
     * provider, and the map is emptied in onCleared.
     */
    private val providers = mutableStateMapOf<ActionName, ActionProvider>()

    init {
        // A pending action saved under this key is handed to the action handler before the event
        // collectors below are launched.
        if (savedStateHandle.contains("ARG_PENDING_ACTION")) {
            actionHandler.dispatch(savedStateHandle["ARG_PENDING_ACTION"])
        }
        viewModelScope.launch {
            // Each handler bus casts every event to ActiveRideSource before handleEvent, so those
            // buses must only emit that type.
            actionHandler.snapshot.collectEvents {
                handleEvent(it as ActiveRideSource)
            }
        }
        viewModelScope.launch {
            requestHandler.eventBus.collectEvents {
                handleEvent(it as ActiveRideSource)
            }
        }
        viewModelScope.launch {
            reservationHandler.getBus().collectEvents {
                handleEvent(it as ActiveRideSource)
            }
        }
        // Forward the handlers' event streams into this view model's own stream
        viewModelScope.launch { scope.emitAll(requestHandler.events) }
        viewModelScope.launch { scope.emitAll(reservationHandler.getEvents()) }
        // These handlers are closed by the view model's clear step, through addCloseable.
        addCloseable(reservationHandler)
        addCloseable(actionHandler)
        addCloseable(requestHandler)
        // requestSource has no initializer, so this assignment in init is required.
        requestSource = requestHandler.locationProvider
    }

    /**
     * Wraps a plain callback as a provider whose button runs it on click; a second registration
     * with the same id replaces the first.
     */
    override fun registerDialogAction(id: ActionName, handler: () -> Unit) {
        putProvider(id) { it.createButton { handler() } }
    }

    override fun onCleared() {
        super.onCleared()
        providers.clear()
    }

    /**
     * Null or blank tracking names send nothing. Without tracking context the name doubles as the
     * screen, so "share" is sent with screen "share"; with context, the screen and category come
     * from it.
     */
    fun logAction(action: Action) {
        val trackingName = action.trackingName
        if (!trackingName.isNullOrBlank()) {
            val data = trackingData
            if (data == null) {
                analytics.track(trackingName).screen(trackingName)
                    .send()
            } else {
                analytics.track(trackingName).screen(data.screen.name)
                    .category(data.category)
                    .send()
            }
        }
    }

    override fun setAnalyticsContext(data: TrackingData?) {
        trackingData = data
    }

    /**
     * An intent action with no provider for its id yields null. The fallback button's click goes
     * back through dispatchAction, so it is logged and routed like any other dispatch.
     */
    override fun resolveAction(action: Action): ActionButtonConfiguration? {
        return when (action) {
            is IntentAction -> {
                val id = ActionName.Companion().fromValue(action.id)
                providers[id]?.provide(action)
            }

            is RequestAction -> requestHandler.createButtonConfiguration(action)
            is ReservationAction -> reservationHandler.buildButton(action)
            is NoopAction -> action.createButton()
            else -> {
                action.createButton {
                    handleClick(action)
                }
            }
        }
    }

    /**
     * Logging happens before routing, even when an intent action has no provider and nothing else
     * runs.
     */
    override fun dispatchAction(action: Action) {
        logAction(action)
        when (action) {
            is ReservationAction -> reservationHandler.handleAction(action)
            is RequestAction -> {
                requestHandler.dispatchAction(action)
            }
            is IntentAction -> {
                providers[ActionName.Companion().fromValue(action.id)]?.provide(action)?.onClick?.invoke()
            }

            else -> {
                // selectionFlow and dismissFlow let the event handler report a chosen item or a
                // dismissal back into this view model.
                actionHandler.handleEvent(action, selectionFlow, dismissFlow, null, null)
            }
        }
    }

    override fun removeProvider(id: ActionName) {
        providers.remove(id)
    }

    override fun putProvider(
        id: ActionName,
        provider: ActionProvider,
    ) {
        providers[id] = provider
    }

    /**
     * Does nothing when the action handler has no current action.
     */
    override fun dispatchPendingAction() {
        dispatchAction(pendingAction ?: return)
    }

    /**
     * Splits one setup call across the request handler, the reservation handler's store and the
     * dismissal callback.
     */
    override fun applyTargetCoordinate(
        targetCoordinate: () -> Unit,
        target: ReservationHandler.Store?,
        callback: (() -> Unit)?,
    ) {
        requestHandler.targetProvider = targetCoordinate
        reservationHandler.store = target
        targetCallback = callback
    }

    private val pendingAction: Action?
        get() = actionHandler.currentAction

    /**
     * Ignores the boolean and only runs targetCallback.
     */
    val dismissFlow = createActionHandler { dismissed: Boolean -> onDismissed(dismissed) }

    val selectionFlow = createActionHandler { item: RecognizeResponse -> onItemSelected(item) }

    /**
     * Feeds actions back into dispatchAction; launchIntro sends tutorial steps through it.
     */
    val actionFlow = createActionHandler { action: Action -> forwardAction(action) }

    private fun handleClick(action: Action) {
        dispatchAction(action)
    }

    private fun forwardAction(action: Action) {
        dispatchAction(action)
    }

    private fun onDismissed(it: Boolean) {
        targetCallback?.invoke()
    }

    private fun onItemSelected(it: RecognizeResponse) {
        launchIntro(it)
    }

    private fun launchIntro(item: RecognizeResponse) {
        // The gate receives two callbacks. The first exchanges a tutorial step, built from the
        // item's intro id (UNKNOWN when it has none) and its action, through actionFlow. The
        // second dispatches the item's action directly.
        introManager.showIntroIfDue(item.intro, item, { actionFlow.exchange(flowProvider.tutorialStep((it as RecognizeResponse).intro?.id ?: Intro.IntroId.UNKNOWN, it.action)) }) { dispatchItemAction(it as RecognizeResponse) }
    }

    private fun dispatchItemAction(item: RecognizeResponse) {
        dispatchAction(item.action)
    }

    fun recognizeLink(
        link: URL,
        stationId: String?,
    ) {
        viewModelScope.launchBlock {
            // The flag is switched on before resolving and off in finally, so it is reset even
            // when resolving fails; runCatching turns failures into a Result.
            val result = try {
                handleEvent(ViewEvent.ToggleFlag(true))
                runCatching {
                    // The path is appended to config.locale by plain string concatenation, with no
                    // separator added.
                    val request = DeepLink.QrLink(config.locale + "v2/recognize", link.toString())
                    recognizeHandler.resolve(request) as List<RecognizeResponse>
                }
            } finally {
                handleEvent(ViewEvent.ToggleFlag(false))
            }
            result.onSuccess {
                // The station timestamp is stored only on success and only when a stationId was
                // given.
                stationId?.let { keyValueDao.addStationTimestamp(it) }
                // Two or more responses open a picker and exactly one goes straight to the intro
                // gate. An empty list does nothing beyond the timestamp.
                if (it.size > 1) {
                    showItems(it)
                } else {
                    it.firstOrNull()?.let { item -> onItemTapped(item) }
                }
            }
            result.exceptionOrNull()?.let { error ->
                showError(error)
            }
        }
    }

    private fun onItemTapped(item: RecognizeResponse) {
        launchIntro(item)
    }

    /**
     * Each picker entry is labelled with the plain text of its name and, when clicked, sends its
     * response through launchIntro.
     */
    private fun showItems(it: List<RecognizeResponse>) {
        handleEvent(
            FlowEvent.ActionListEvent(
                it.map { item ->
                    PickerItem.Entry(
                        item.name.plainText,
                        onClick = { onItemChosen(item) }
                    )
                }
            )
        )
    }

    private fun onItemChosen(item: RecognizeResponse) {
        launchIntro(item)
    }
}
