/*
 * Drives a pending ticketing screen by polling the flow repository and reacting to each fetched
 * flow state. bindEffects polls every two seconds while loadingSubject is false, and each poll
 * feeds flowStateSubject. The stream in bindIntents then either hands a finished flow model on
 * through flowModelSubject, updates the shown text, or opens an error dialog whose retry button
 * resends the remembered model. loadingSubject is the shared pause switch: dialogs, retries and
 * handover set it, and polling skips ticks while it is true. Both bindIntents and bindEffects must
 * be subscribed, since each holds half of the loop.
 */
package app.pending

import kotlinx.coroutines.rx2.rxObservable

import ticketing.TicketingFlowRepository

import action.ActionName as DialogAction

import app.ticketing.Text as TextResource
import app.ticketing.displayTextOf
import app.ticketing.TextViewKt.textOf

import app.tracking.Analytics
import app.tracking.TrackingData as TrackingConfig
import app.tracking.Screens as TrackingScreen

import app.intent.Intents

import app.result.ErrorDialogModel

import app.product.FlowModel
import app.product.toFlowModel

import app.device.util.RetryWithDelay
import app.device.util.addDisposables
import app.device.util.applySchedulers
import app.device.util.retryWhen

import app.ticketing.screens.PendingScreen

import app.fragment.DialogHandler

import app.resources2.R

import app.flow5.BaseViewModel

import app.result.DialogButton

import at.mobility.ticketing_flow.TicketingFlowEvent
import at.mobility.ticketing_flow.TicketingFlowViewModel
import at.mobility.ui.widget.dialogHandler

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import io.reactivex.Observable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import app.ticketing.screens.SupportError as ErrorContent

class TicketingChatbotViewModel(
    analytics: Analytics,
    private val flowId: String,
    pendingScreen: PendingScreen,
    private val ticketingFlowViewModel: TicketingFlowViewModel,
    private val ticketingFlowRepo: TicketingFlowRepository,
) : BaseViewModel(analytics) {
    override val tracker = TrackingConfig(TrackingScreen.flowPending, "ticket")

    /**
     * Button actions from the error dialog arrive here as strings; showErrorDialog sets exactly
     * the two strings that handleChatAction recognises.
     */
    val intentHandler: DialogHandler = dialogHandler(this) { handleChatAction(it) }

    /**
     * Starts with the message of the pending screen given at construction; afterwards it changes
     * only through updateText.
     */
    private val state = MutableStateFlow(textOf(pendingScreen.message))
    val stateFlow: StateFlow<TextResource> = state.asStateFlow()

    private val flowModelSubject = BehaviorSubject.create<FlowModel>()
    /**
     * Seeded with the latest known flow model marked SUCCESS, so subscribing in bindIntents
     * handles the current model at once, before any poll returns.
     */
    private val flowStateSubject =
        BehaviorSubject.createDefault(ticketingFlowViewModel.latestFlowModel() to TicketingFlowRepository.Status.SUCCESS)
    /**
     * While true, polling ticks are skipped; it is set on dialogs, retries and handover, and
     * cleared after a retry or confirmation returns.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    private val canContinueSubject = BehaviorSubject.createDefault(false)
    /**
     * A PublishSubject, so retry requests made while bindIntents is not subscribed are lost rather
     * than replayed.
     */
    private val retrySubject = PublishSubject.create<Unit>()

    // Set once the finished flow model was handed over; flow states are ignored until the next subscription.
    private var isSuppressed = false
    /**
     * Counts consecutive server errors; reset on a pending-screen success and on a connection
     * error without error content.
     */
    private var retryCount = 0

    // Flow model whose error dialog is shown and which is sent again on retry.
    private var currentFlowModel: FlowModel? = null

    override fun bindIntents(intents: Intents): CompositeDisposable {
        val disposables = CompositeDisposable()
        val parent = super.bindIntents(intents)
        val flowState =
            flowStateSubject
                .filter { !isSuppressed }
                .applySchedulers()
                .doOnNext { pair ->
                    val (flowModel, status) = pair
                    // A SUCCESS whose screen is no longer a PendingScreen means the flow moved on,
                    // e.g. to a payment screen, so the model is passed to the finished stream in
                    // bindEffects.
                    if (status == TicketingFlowRepository.Status.SUCCESS && flowModel?.screen !is PendingScreen) {
                        if (flowModel != null) {
                            flowModelSubject.onNext(flowModel)
                        } else {
                            // SUCCESS with no model at all also counts as done and advances the
                            // ticketing flow directly.
                            continueFlow()
                        }
                    } else {
                        // Reached for a SUCCESS that still shows a pending screen, and for every
                        // non-SUCCESS status.
                        val pendingScreen = flowModel?.pendingScreen
                        when (status) {
                            TicketingFlowRepository.Status.SUCCESS -> {
                                if (pendingScreen == null) {
                                    throw NullPointerException("Invalid body. Pending screen is null.")
                                }
                                updateText(TextResource.Raw(pendingScreen.message))
                                // A dialog needs both text and content; loading stays true, so
                                // polling pauses until retry() or the retry stream clears it.
                                if (pendingScreen.errorMessage != null && pendingScreen.errorContent != null) {
                                    loadingSubject.onNext(true)
                                    currentFlowModel = flowModel
                                    showErrorDialog(TextResource.Raw(pendingScreen.errorMessage))
                                }
                                retryCount = 0
                            }
                            TicketingFlowRepository.Status.NGINX_SERVER_ERROR -> handleServerError(flowModel!!)
                            TicketingFlowRepository.Status.CONNECTION_ERROR -> handleConnectionError(flowModel!!)
                            else -> handleError(flowModel!!)
                        }
                    }
                }
                .doOnSubscribe { isSuppressed = false }
                .subscribe()
        val retry =
            retrySubject
                .filter { currentFlowModel != null }
                .flatMap {
                    rxObservable<FlowModel> {
                        // Clears errorCode on a copy so the repository receives the same pending
                        // screen without the error that caused the dialog.
                        val flowModel =
                            currentFlowModel!!.copy(
                                pendingScreen = currentFlowModel!!.pendingScreen!!.copy(errorCode = null),
                            )
                        // Whether the update succeeds or fails, loading is cleared so polling
                        // resumes; the error is swallowed so later retries still reach this
                        // stream.
                        send(ticketingFlowRepo.updateFlow(flowModel))
                    }
                        .doOnNext { loadingSubject.onNext(false) }
                        .doOnError { loadingSubject.onNext(false) }
                        .onErrorResumeNext(Observable.empty<FlowModel>())
                }
                .subscribe()
        return disposables.addDisposables(parent, flowState, retry)
    }

    /**
     * With error content, shows a connection-failed dialog and remembers the model for retry;
     * otherwise only the text changes and polling continues.
     */
    fun handleConnectionError(flowModel: FlowModel) {
        if (flowModel.pendingScreen?.errorContent != null) {
            loadingSubject.onNext(true)
            currentFlowModel = flowModel
            showErrorDialog(TextResource.Res(R.string.active_ride_notification_connection_failed))
        } else {
            retryCount = 0
            updateText(TextResource.Res(R.string.chatbot_error_timeout_message))
        }
    }

    /**
     * Resends only when the remembered model carries an error message; otherwise, as after a
     * connection-error dialog, it just unpauses polling.
     */
    fun retry() {
        if (currentFlowModel?.pendingScreen?.errorMessage != null) {
            retrySubject.onNext(Unit)
        } else {
            loadingSubject.onNext(false)
        }
    }

    /**
     * The counter is incremented before the check, so errors 1 to 19 in a row show the timeout
     * text and the 20th goes to handleError.
     */
    fun handleServerError(flowModel: FlowModel) {
        if (++retryCount < 20) {
            updateText(TextResource.Res(R.string.chatbot_error_timeout_message))
        } else {
            handleError(flowModel)
        }
    }

    private fun handleChatAction(action: String) {
        if (action == "req_retry") {
            retry()
        } else if (action == DialogAction.CLOSE_TO_ENTRYPOINT.value) {
            ticketingFlowViewModel.onEvent(TicketingFlowEvent.CloseToEntryPoint)
        }
    }

    /**
     * Asks the shared ticketing flow to move forward and records a tracking event.
     */
    fun continueFlow() {
        ticketingFlowViewModel.continueFlow()
        track("continue flow clicked")
    }

    /**
     * Runs one fetch for flowId and pushes the status pair into flowStateSubject, where
     * bindIntents does all the handling; the caller only sees completion.
     */
    fun pollFlow(): Flowable<Unit> {
        return rxObservable<Pair<FlowModel?, TicketingFlowRepository.Status>> {
            send(ticketingFlowRepo.getFlow(flowId))
        }
            .doOnNext { flowStateSubject.onNext(it) }
            .map { }
            .toFlowable(BackpressureStrategy.LATEST)
    }

    override fun bindEffects(intents: Intents): Disposable {
        val disposables = CompositeDisposable()
        // Polls the flow every two seconds while nothing is loading.
        val polling =
            Observable.interval(2L, TimeUnit.SECONDS)
                .startWith(0L)
                .switchMap { loadingSubject.take(1L) }
                .filter { !it }
                .toFlowable(BackpressureStrategy.LATEST)
                .concatMap { pollFlow() }
                .subscribe()
        // Only the first model is handed over; setting isSuppressed makes later flow states be
        // ignored until bindIntents subscribes again.
        val finished =
            flowModelSubject
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { flowModel ->
                    isSuppressed = true
                    loadingSubject.onNext(true)
                    ticketingFlowViewModel.handleFlowModel(flowModel)
                }
        // After canContinueSubject emits true, waits for the next flow state that has a pending
        // screen and confirms it.
        val confirm =
            canContinueSubject
                .filter { it }
                .flatMap {
                    flowStateSubject
                        .filter { (flowModel, _) -> flowModel?.pendingScreen != null }
                        .map { (flowModel, _) -> flowModel }
                        .take(1L)
                }
                .flatMap { flowModel ->
                    val pendingScreen = flowModel.pendingScreen
                    if (pendingScreen != null) {
                        // Shows the pending screen's progress message while the confirmation
                        // request is running.
                        updateText(displayTextOf(pendingScreen.progress.message))
                        confirmPendingScreen(flowModel, pendingScreen)
                            .onErrorResumeNext(Observable.empty<Unit>())
                    } else {
                        null
                    }
                }
                .subscribe()
        return disposables.addDisposables(polling, finished, confirm)
    }

    /**
     * Sends the model with confirmed set; on success both flags are cleared. Each failure shows
     * the retry message, and once retries run out the failure message is shown and the error's
     * flow model is handed over like a finished one.
     */
    fun confirmPendingScreen(flowModel: FlowModel, pendingScreen: PendingScreen): Observable<Unit> {
        return rxObservable<FlowModel> {
            val confirmedFlowModel = flowModel.copy(pendingScreen = pendingScreen.copy(confirmed = true))
            send(ticketingFlowRepo.updateFlow(confirmedFlowModel))
        }
            .doOnNext {
                canContinueSubject.onNext(false)
                loadingSubject.onNext(false)
            }
            .doOnError { error ->
                val flowError = error.toFlowModel().error
                if (flowError != null) {
                    updateText(displayTextOf(flowError.messages.retryMessage))
                }
            }
            // Retries every four seconds, at most five times.
            .retryWhen(RetryWithDelay(4L, TimeUnit.SECONDS, 5))
            .doOnError { error ->
                val errorFlowModel = error.toFlowModel()
                val flowError = errorFlowModel.error
                if (flowError != null) {
                    updateText(displayTextOf(flowError.messages.failureMessage))
                }
                flowModelSubject.onNext(errorFlowModel)
            }
            .map { }
    }

    /**
     * With error content, opens a dialog, using the model's own message or the general error text.
     * Otherwise the model is handed over through flowModelSubject as the flow's result.
     */
    fun handleError(flowModel: FlowModel) {
        if (flowModel.pendingScreen?.errorContent != null) {
            loadingSubject.onNext(true)
            currentFlowModel = flowModel
            val errorMessage = flowModel.pendingScreen.errorMessage
            showErrorDialog(
                if (errorMessage != null) {
                    TextResource.Raw(errorMessage)
                } else {
                    TextResource.Res(R.string.error_general_message)
                },
            )
        } else {
            val flowError = flowModel.error
            if (flowError != null) {
                updateText(displayTextOf(flowError.messages.retryMessage))
            }
            flowModelSubject.onNext(flowModel)
        }
    }

    /**
     * Takes the dialog content from currentFlowModel, so callers set that field first; without it
     * the fallback content is used. The two buttons send the actions that handleChatAction
     * expects.
     */
    fun showErrorDialog(message: TextResource) {
        val errorContent = currentFlowModel?.pendingScreen?.errorContent ?: ErrorContent.fallback()
        intentHandler.show(
            ErrorDialogModel(
                errorContent.title,
                message,
                errorContent,
                DialogButton(TextResource.Res(R.string.action_try_again), "req_retry"),
                DialogButton(TextResource.Res(R.string.action_back), DialogAction.CLOSE_TO_ENTRYPOINT.value),
                true,
            ),
        )
    }

    /**
     * Replaces the visible text; stateFlow observers see only the latest value.
     */
    fun updateText(text: TextResource) {
        state.update { text }
    }

    /**
     * Takes only the values tied to one screen; analytics and the repository are not parameters of
     * create.
     */
    interface ChatbotViewModelFactory {
        fun create(
            flowId: String,
            pendingScreen: PendingScreen,
            ticketingFlowViewModel: TicketingFlowViewModel,
        ): TicketingChatbotViewModel
    }
}
