/*
 * Routes UI actions to the matching handler by type, recognizes shared links through a remote
 * request and presents what comes back. Handlers and providers registered by id both feed results
 * back through this view model: three result streams are re-emitted and two child states are
 * mirrored from init onward. resolveAction only builds an ActionResult for the caller, while
 * handleAction runs the action and tracks it first. A pending action saved under
 * "ARG_PENDING_ACTION" is restored at construction and can later be replayed with
 * resumePendingAction.
 */
package at.mobility.ui

import a8.ActionHost
import a8.ActionProvider
import a8.ReservationActionHandler
import a8.RequestActionHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.mobility.ui.widget.eventSource
import d8.BuildConfiguration
import action.Action
import e8.ActionDispatcher
import e8.ActionResult
import e8.PlainAction
import e8.ProviderAction
import e8.ProviderId
import action.ReservationAction
import action.RequestAction
import e8.create
import en.Menu
import f8.Analytics
import f8.MapState
import app.tracking.Tracking
import f9.IntroManager
import f9.Origin
import h8.BaseViewModel
import hn.ErrorReporter
import hn.ListState
import hn.ViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import na.launchJob
import oa.Events
import r8.KeyValueDao
import ug.Icons
import x7.RecognizeHandler
import x7.Recognition
import x9.SearchResult
import y7.FlowProvider
import java.net.URL

class PartnerActionViewModel(
    private val handler: ActionDispatcher,
    private val requestActionHandler: RequestActionHandler,
    private val reservationActionHandler: ReservationActionHandler,
    private val introManager: IntroManager,
    private val flowProvider: FlowProvider,
    private val recognizeHandler: RecognizeHandler,
    private val keyValueDao: KeyValueDao,
    private val savedStateHandle: SavedStateHandle,
    private val config: BuildConfiguration,
    private val analytics: Analytics
) : BaseViewModel(), ActionHost {

    /**
     * The block given to eventSource hands each sent action to handleAction; presentResult's
     * onNext sends built flows here.
     */
    val actionEvents: Events<Action> = eventSource {
        handleAction(it)
    }
    /**
     * Passed to the dispatcher in handleAction, so messages it sends are shown through
     * presentResult.
     */
    val messageEvents: Events<SearchResult> = eventSource {
        presentResult(it)
    }
    /**
     * The Boolean is ignored; the callback stored by the latest onTargetCoordinate runs, and
     * nothing happens while it is null.
     */
    val closeEvents: Events<Boolean> = eventSource {
        completionCallback?.invoke()
    }


    /**
     * Read from the dispatcher on every access rather than cached, so resumePendingAction always
     * sees its current value.
     */
    private val pendingAction: Action?
        get() = handler.pendingAction

    val partnerSettings = requestActionHandler.settings()

    private var completionCallback: (() -> Unit)? = null

    /**
     * Keyed by parsed ProviderId; putting a second provider under the same id replaces the first.
     */
    private val providers = mutableMapOf<ProviderId, ActionProvider>()

    /**
     * Stays null until setState is called, and trackAnalytics then sends a bare event without page
     * or parameters.
     */
    private var mapState: MapState? = null

    override fun removeProvider(id: ProviderId) {
        providers.remove(id)
    }

    override fun putProvider(id: ProviderId, provider: ActionProvider) {
        providers[id] = provider
    }

    /**
     * Builds a result without running it; a ProviderAction with no registered provider yields
     * null, and the else branch wraps the action so invoking the result's callback runs
     * handleAction on it.
     */
    override fun resolveAction(action: Action): ActionResult? = when (action) {
        is ProviderAction -> {
            providers[ProviderId.parse(action.providerId)]?.handle(action)
        }
        is RequestAction -> requestActionHandler.createRequest(action)
        is ReservationAction -> reservationActionHandler.createReservation(action)
        is PlainAction -> action.create()
        else -> action.create {
            handleAction(action)
        }

    }

    override fun resumePendingAction() {
        pendingAction?.let(::handleAction)
    }

    init {
        // Only restored when the key exists, so a missing key never overwrites the dispatcher's
        // pending action with null.
        if (savedStateHandle.contains("ARG_PENDING_ACTION")) {
            handler.setPendingAction(savedStateHandle["ARG_PENDING_ACTION"])
        }
        // Each handler's results are collected in its own coroutine so one stream never blocks the
        // others.
        viewModelScope.launch {
            handler.observeResults().collect(::emit)
        }
        viewModelScope.launch {
            requestActionHandler.observeResults().collect(::emit)
        }
        viewModelScope.launch {
            reservationActionHandler.observeResults().collect(::emit)
        }
        // Mirror the child handlers' states into this view model's state.
        viewModelScope.launch {
            state().emitAll(requestActionHandler.state())
        }
        viewModelScope.launch {
            state().emitAll(reservationActionHandler.state())
        }

        addChild(reservationActionHandler)
        addChild(handler)
        addChild(requestActionHandler)
    }

    override fun recognizeLink(link: URL, md5Hash: String?) {
        viewModelScope.launchJob {
            // Loading(false) sits in finally so the indicator is cleared however the request ends;
            // runCatching turns a failure into a Result instead of throwing.
            val searchResults = try {
                emit(ViewState.Loading(true))
                runCatching {
                    recognizeHandler.recognize(
                        Recognition.RecognizeRequest(
                            baseUrl = config.baseUrl + "v2/recognize",
                            link = link.toString()
                        )
                    )
                }
            } finally {
                emit(ViewState.Loading(false))
            }
            // Several results open a menu and a single one opens its intro directly; an empty list
            // shows nothing, yet the hash is still saved.
            searchResults.onSuccess {
                md5Hash?.let(keyValueDao::saveRecognizedLink)
                if (it.size > 1) {
                    presentResults(it)
                } else {
                    it.firstOrNull()?.let { result -> presentResult(result) }
                }
            }
            searchResults.exceptionOrNull()?.let {
                // runCatching also captures cancellation, so it is rethrown to keep coroutine
                // cancellation working; other errors are only reported.
                if (it is CancellationException) throw it
                ErrorReporter.report(this@PartnerActionViewModel, it)
            }
        }
    }

    override fun setState(state: MapState) {
        mapState = state
    }

    override fun onTargetCoordinate(
        targetCoordinate: () -> Unit,
        selection: ReservationActionHandler.Selection?,
        completionCallback: (() -> Unit)?
    ) {
        requestActionHandler.setTargetCoordinate(targetCoordinate)
        reservationActionHandler.updateSelection(selection)
        // Replaces any earlier callback; passing null makes later close events do nothing.
        this.completionCallback = completionCallback
    }

    override fun handleAction(action: Action) {
        // Tracking happens before routing, so an action is tracked even when no provider matches
        // it.
        trackAnalytics(action)
        when (action) {
            is ReservationAction -> reservationActionHandler.handle(action)
            is RequestAction -> requestActionHandler.handle(action)
            is ProviderAction -> {
                // An unknown provider id drops the action silently; otherwise the returned
                // result's callback is invoked at once.
                providers[ProviderId.parse(action.providerId)]?.let {
                    it.handle(action)?.callback?.invoke()
                }
            }
            else -> handler.dispatch(
                action = action,
                messages = messageEvents,
                close = closeEvents
            )
        }
    }

    private fun presentResult(result: SearchResult) {
        // onNext builds a flow from the origin kind, falling back to UNKNOWN, and sends it through
        // actionEvents; onClick handles the result's action directly.
        introManager.show(
            searchResult = result,
            origin = result.origin(),
            onNext = {
                val kind = it.origin()?.kind() ?: Origin.Kind.UNKNOWN
                actionEvents.send(flowProvider.buildFlow(kind, it.action()))
            },
            onClick = { handleAction(it.action()) }
        )
    }

    private fun presentResults(searchResults: List<SearchResult>) {
        emit(
            ListState.Items(searchResults.map { searchResult ->
                Menu.Item(
                    resId = Icons.resolveIcon(searchResult.iconName()),
                    action = { presentResult(searchResult) }
                )
            })
        )
    }

    override fun registerAction(id: ProviderId, handler: () -> Unit) {
        // Any ProviderAction later handled under this id runs the handler through the result built
        // below.
        putProvider(id) { buildActionResult(handler, it) }
    }

    private fun buildActionResult(callback: () -> Unit, action: ProviderAction): ActionResult {
        return action.create {
            callback.invoke()
        }
    }

    private fun trackAnalytics(action: Action) {
        val analyticsName = action.analyticsName
        if (analyticsName.isNullOrBlank()) return
        val state = mapState
        if (state == null) {
            analytics.event(analyticsName).send()
            return
        }

        // The map sum lets a key in state.params() override the partner id entry.
        analytics.track(
            name = analyticsName, params = mapOf(
                Tracking.Params.TrackingKey.PARTNER_ID to state.partner().partnerId(),
            ) + state.params()
        ).withPage(state.page()).send()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops registered providers so their callbacks are not held after the view model is
        // cleared.
        providers.clear()
    }


}
