/*
 * Runs the screen shown at the end of a ticketing flow, using the success-screen data from the
 * flow model. On creation it registers close handlers and an optional help handler with the
 * partner action executor, clears the stashed flow, resets payment options, posts a shown event
 * and queues any alerts. When the data has a ticket id, the ticket is prefetched along with its
 * linked file; otherwise the tickets repository is refreshed. A view-ticket click either hands the
 * cached ticket to the ticket manager or sets showTicketWhenLoaded and starts the load, and the
 * load callbacks finish that request.
 */
package app.ticketsuccess

import action.ActionName
import action.ActionStyle
import androidx.lifecycle.viewModelScope
import at.mobility.ticketing_flow.TicketingFlowEntryPoint
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.tickets.model.Ticket
import com.airbnb.epoxy.EpoxyController
import common.addContent
import common.stateDelegate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.events.RxBus
import events.ScreenShownEvent
import app.flow5.ViewEvent.ShowAlertQueue
import app.flow5.BaseScreenViewModel
import app.screen.ScreenEvent.ShowRating as ShowRatingDialog
import app.flow5.FlowHelpers.showError
import app.flow5.FlowHelpers.showStepsWidget
import app.screens.Help
import io.reactivex.rxjava3.core.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxObservable
import kotlin.time.Duration.Companion.seconds
import app.device.EventFlowSource
import app.flow5.ViewEvent
import navigation.NavigationAction
import partner.PartnerActionExecutor
import app.payment.repo.PaymentOptions
import app.photo.CacheLocation
import app.rating.RatingEventListener
import app.rating.RatingFlowHost
import rating.checkRatingWithDelay
import app.tickets.repo.TicketsRepository
import resources.R
import stash.StashedFlow
import app.tickets.actions.TicketActionHandler
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ticketing.DialogState
import app.ticketing.DialogActionsKt.copyActions
import app.ticketing.DialogActionsKt.setPrimaryAction
import app.ticketing.textOf
import app.device.util.MainThreadRxKt.addDisposables
import app.device.util.addDisposables
import error.ui.toUiModel
import app.flow5.showStepsWidget
import java.io.File

class TicketSuccessScreen @AssistedInject constructor(
    analytics: Analytics,
    ticketManagerFactory: TicketActionHandler.TicketActionHandlerFactory,
    stashedFlowManager: StashedFlow,
    paymentOptionsDataSource: PaymentOptions,
    rxBus: RxBus,
    @Assisted private val ticketingFlowViewModel: TicketingFlowPresenter,
    @Assisted private val partnerActionExecutor: PartnerActionExecutor,
    private val ticketsRepository: TicketsRepository,
    private val ratingManager: RatingFlowHost,
    private val fileDownloader: RatingEventListener
) : BaseScreenViewModel(analytics) {

    @AssistedFactory
    interface Factory {
        fun create(
            ticketingFlowViewModel: TicketingFlowPresenter,
            partnerActionExecutor: PartnerActionExecutor
        ): TicketSuccessScreen
    }

    /**
     * requireNotNull throws at construction when flowModel or its successScreen is null, so every
     * later use can rely on this value.
     */
    private val successScreenData = requireNotNull(ticketingFlowViewModel.flowModel?.successScreen) {
        "Success screen data needs to be set!"
    }

    /**
     * Each event this manager queues is collected in the first init block and re-emitted as this
     * screen's own event.
     */
    private val ticketManager = ticketManagerFactory.create(Screens.FLOW_SUCCESS.screenName)
    /**
     * Holds the result of the last successful load and stays null until onTicketLoaded runs.
     */
    private var ticket: Ticket? = null

    init {
        // Collection lasts as long as viewModelScope and passes each event through
        // IntentCollector.
        viewModelScope.launch {
            ticketManager.eventQueue.collectEvents(IntentCollector())
        }
    }

    override val trackingContext: TrackingData = TrackingData(Screens.FLOW_SUCCESS, "ticket")

    override val shouldShowContent: Boolean get() = false

    /**
     * True only while a view-ticket click is waiting for the load. It decides whether load results
     * are acted on and whether the primary action shows the load state, and both callbacks clear
     * it.
     */
    private var showTicketWhenLoaded by stateDelegate(initial = false)

    /**
     * Results go to onTicketLoaded and errors go to onTicketLoadFailed.
     */
    private val ticketIdSubject = asyncAction<String, Ticket>(false) { ticketID ->
        loadTicket(ticketID)
    }
        .onFinished(::onTicketLoaded)
        .onError(::onTicketLoadFailed)

    init {
        updateUiErrorText(successScreenData.actionBarModel.title)
        updateRetryAction(null)
        partnerActionExecutor.register(ActionName.CLOSE) { onCloseClicked() }
        partnerActionExecutor.register(ActionName.CLOSE_TO_ENTRYPOINT) { onCloseToEntrypointClicked() }
        // The help handler is registered only when help data exists, and onHelpClicked relies on
        // that with its non-null assertions.
        if (successScreenData.help != null) {
            partnerActionExecutor.register(ActionName.OPEN_HELP) { onHelpClicked() }
        }
        stashedFlowManager.clear()

        // With a ticket id the load starts at once as a prefetch, so the flag is still false and
        // the result is only cached. With a null id the repository state is refreshed instead.
        successScreenData.ticketId
            ?.let(ticketIdSubject::launchCondition)
            ?: ticketsRepository.refreshState()

        paymentOptionsDataSource.reset()
        rxBus.post(ScreenShownEvent)
        // All alerts are shown as one queue, and only when at least one exists.
        if (successScreenData.alerts.isNotEmpty()) {
            emit(ShowAlertQueue(successScreenData.alerts.map { it.toUiModel() }))
        }
    }

    private fun onCloseClicked() {
        // Differs from onCloseToEntrypointClicked only in the entry point given to endFlow.
        ticketingFlowViewModel.endFlow(TicketingFlowEntryPoint.PopToRootEntryPoint)
    }

    private fun onCloseToEntrypointClicked() {
        ticketingFlowViewModel.endFlow(TicketingFlowEntryPoint.EntryPoint)
    }

    private fun onHelpClicked() {
        showStepsWidget(
            Help(
                successScreenData.help!!.title,
                null,
                successScreenData.help!!,
                NavigationAction(textOf(R.string.action_back))
            )
        )
    }

    /**
     * Only the first action of each style is used, and a null action list adds nothing. The
     * primary action shows the ticket load state only while a view request is pending; otherwise
     * it shows DEFAULT.
     */
    override val actions by actionsProvider { with(it) {
        successScreenData.actionBarModel.actions?.apply {
            find { it.style == ActionStyle.SECONDARY }?.let { secondaryAction ->
                copyActions(
                    text = secondaryAction.displayTitle,
                    action = { partnerActionExecutor.executeAction(secondaryAction) }
                )
            }
            find { it.style == ActionStyle.PRIMARY }?.let { primaryAction ->
                setPrimaryAction(
                    text = primaryAction.displayTitle,
                    state = if (showTicketWhenLoaded) ticketIdSubject.state else DialogState.DEFAULT,
                    action = { partnerActionExecutor.executeAction(primaryAction) }
                )
            }
        }
    }
    }

    /**
     * Emits the rating dialog after a 10-second delay, then starts the rating flow, and returns
     * the subscription.
     */
    private fun buildRatingFlow() = ratingManager.checkRatingWithDelay(
        internalRating = true,
        delayOnShow = 10.seconds
    ) { emit(ShowRatingDialog(it)) }
        .flatMap { ratingManager.ratingFlowStart() }
        .subscribe()

    override fun processIntents(intents: EventFlowSource): Disposable {
        // The rating subscription is tied to the returned disposable, so disposing it stops the
        // pending rating check.
        return CompositeDisposable().addDisposables(buildRatingFlow())
    }

    override fun EpoxyController.buildModels() {
        addContent(successScreenData.actionBarModel, partnerActionExecutor)
    }

    private fun loadTicket(ticketID: String): Observable<Ticket> {
        // refetchIfData forces a fetch, and the selector picks the ticket whose id matches the
        // requested one.
        return ticketsRepository.getTicket(refetchIfData = true) { response ->
            response.tickets.find { it.id == ticketID }
        }
            .toObservable()
            .flatMap { ticket -> loadTicketFile(ticket) }
    }

    /**
     * The downloaded File is discarded by map. Any error, including a failed cast, is replaced
     * with the ticket by onErrorReturnItem, so file problems never fail the load.
     */
    private fun loadTicketFile(ticket: Ticket): Observable<Ticket> {
        val url = ticket.link?.url
        return if (url != null) {
            rxObservable {
                send(fileDownloader.handleResult(CacheLocation.FileCacheLocation(url)) as File)
            }.map { ticket }
                .onErrorReturnItem(ticket)
        } else {
            Observable.just(ticket)
        }
    }

    /**
     * A failure during the silent prefetch is not shown. Only a pending user request reports the
     * error.
     */
    private fun onTicketLoadFailed(it: Throwable) {
        if (showTicketWhenLoaded) {
            showError(it)
            showTicketWhenLoaded = false
        }
    }

    /**
     * The ticket is always cached, but it is opened only when a click is waiting.
     */
    private fun onTicketLoaded(ticket: Ticket) {
        this@TicketSuccessScreen.ticket = ticket
        if (showTicketWhenLoaded) {
            ticketManager.handleTicket(ticket, false)
            showTicketWhenLoaded = false
        }
    }

    /**
     * The id is used only when nothing is cached. For example, if the user clicks before the
     * prefetch ends, the flag is set and a load is launched, and onTicketLoaded then opens the
     * ticket.
     */
    fun onTicketClicked(id: String) {
        logEvent("view ticket clicked")
        val ticket = ticket
        if (ticket != null) {
            ticketManager.handleTicket(ticket, false)
        } else {
            showTicketWhenLoaded = true
            ticketIdSubject.launchCondition(id)
        }
    }

    /**
     * The outer emit must be named explicitly with this@TicketSuccessScreen. An unqualified emit
     * here would resolve to this collector's own emit.
     */
    private inner class IntentCollector : FlowCollector<ViewEvent> {
        override suspend fun emit(intent: ViewEvent) {
            this@TicketSuccessScreen.emit(intent)
        }
    }

}
