package app.pending

import Hh.c

import I9.TicketingFlowRepository

import K3.DialogAction

import K7.TextResource
import K7.displayTextOf
import K7.textOf

import L3.Analytics
import L3.TrackingConfig
import L3.TrackingScreen

import N3.Intents

import O9.ErrorDialogModel

import Q9.FlowModel
import Q9.toFlowModel

import R4.RetryWithDelay
import R4.addDisposables
import R4.applySchedulers

import R9.PendingScreen

import S4.DialogHandler

import W4.R

import Za.BaseViewModel

import app.result.DialogButton

import at.mobility.ticketing_flow.TicketingFlowEvent
import at.mobility.ticketing_flow.TicketingFlowViewModel
import at.mobility.ui.widget.dialogHandler

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import io.reactivex.Observable as m_2

import content.blocks.ErrorContent

class TicketingChatbotViewModel(
    analytics: Analytics,
    private val flowId: String,
    pendingScreen: PendingScreen,
    private val ticketingFlowViewModel: TicketingFlowViewModel,
    private val ticketingFlowRepo: TicketingFlowRepository,
) : BaseViewModel(analytics) {
    override val tracker = TrackingConfig(TrackingScreen.flowPending, "ticket")

    val intentHandler: DialogHandler = dialogHandler(this) { handleChatAction(it) }

    private val state = MutableStateFlow(textOf(pendingScreen.message))
    val stateFlow: StateFlow<TextResource> = state.asStateFlow()

    private val flowModelSubject = Pg.a_2.x1<FlowModel>()
    private val flowStateSubject =
        Pg.a_2.y1(ticketingFlowViewModel.latestFlowModel() to TicketingFlowRepository.Status.SUCCESS)
    private val loadingSubject = Pg.a_2.y1(false)
    private val canContinueSubject = Pg.a_2.y1(false)
    private val retrySubject = Pg.b_2.x1<Unit>()

    // Set once the finished flow model was handed over; flow states are ignored until the next subscription.
    private var isSuppressed = false
    private var retryCount = 0

    // Flow model whose error dialog is shown and which is sent again on retry.
    private var currentFlowModel: FlowModel? = null

    override fun bindIntents(intents: Intents): rg.b_2 {
        val disposables = rg.b_2()
        val parent = super.bindIntents(intents)
        val flowState =
            flowStateSubject
                .W { !isSuppressed }
                .applySchedulers()
                .O { pair ->
                    val (flowModel, status) = pair
                    // A flow state is handed over only on SUCCESS with a non-pending screen; a
                    // null model there means the server gave no next screen, so the flow is
                    // continued locally instead.
                    if (status == TicketingFlowRepository.Status.SUCCESS && flowModel?.screen !is PendingScreen) {
                        if (flowModel != null) {
                            flowModelSubject.d(flowModel)
                        } else {
                            continueFlow()
                        }
                    } else {
                        val pendingScreen = flowModel?.pendingScreen
                        when (status) {
                            TicketingFlowRepository.Status.SUCCESS -> {
                                if (pendingScreen == null) {
                                    // A successful pending response must carry a pending screen;
                                    // throwing here ends this subscription rather than showing
                                    // stale text.
                                    throw NullPointerException("Invalid body. Pending screen is null.")
                                }
                                updateText(TextResource.Raw(pendingScreen.message))
                                // The error dialog appears only when both a message and error
                                // content are present; loading is set first so polling stops while
                                // the dialog is open.
                                if (pendingScreen.errorMessage != null && pendingScreen.errorContent != null) {
                                    loadingSubject.d(true)
                                    currentFlowModel = flowModel
                                    showErrorDialog(TextResource.Raw(pendingScreen.errorMessage))
                                }
                                // Any successful pending answer resets the server-error counter,
                                // so only consecutive server errors count toward the limit.
                                retryCount = 0
                            }
                            // The non-null assertions assume error statuses always arrive with a
                            // flow model; a null model would throw inside this subscription.
                            TicketingFlowRepository.Status.NGINX_SERVER_ERROR -> handleServerError(flowModel!!)
                            TicketingFlowRepository.Status.CONNECTION_ERROR -> handleConnectionError(flowModel!!)
                            else -> handleError(flowModel!!)
                        }
                    }
                }
                .P { isSuppressed = false }
                .V0()
        val retry =
            retrySubject
                .W { currentFlowModel != null }
                .Z {
                    // The retry resends the dialog's flow model with its error code cleared; both
                    // that model and its pending screen must be non-null or the copy throws.
                    c<FlowModel> {
                        val flowModel =
                            currentFlowModel!!.copy(
                                pendingScreen = currentFlowModel!!.pendingScreen!!.copy(errorCode = null),
                            )
                        send(ticketingFlowRepo.updateFlow(flowModel))
                    }
                        .O { loadingSubject.d(false) }
                        .M { loadingSubject.d(false) }
                }
                .V0()
        return disposables.addDisposables(parent, flowState, retry)
    }

    fun handleConnectionError(flowModel: FlowModel) {
        if (flowModel.pendingScreen?.errorContent != null) {
            loadingSubject.d(true)
            currentFlowModel = flowModel
            showErrorDialog(TextResource.Res(R.string.active_ride_notification_connection_failed))
        } else {
            retryCount = 0
            updateText(TextResource.Res(R.string.chatbot_error_timeout_message))
        }
    }

    fun retry() {
        // Only models with an error message are resent; otherwise loading is just cleared so
        // polling resumes.
        if (currentFlowModel?.pendingScreen?.errorMessage != null) {
            retrySubject.d(Unit)
        } else {
            loadingSubject.d(false)
        }
    }

    fun handleServerError(flowModel: FlowModel) {
        // Up to 19 consecutive server errors only show the timeout text and polling goes on; the
        // 20th is handled as a general error.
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

    fun continueFlow() {
        ticketingFlowViewModel.continueFlow()
        track("continue flow clicked")
    }

    fun pollFlow(): og.g_2<Unit> {
        return c<Pair<FlowModel?, TicketingFlowRepository.Status>> {
            send(ticketingFlowRepo.getFlow(flowId))
        }
            .O { flowStateSubject.d(it) }
            .s0 { }
            .o1(og.a_2.LATEST)
    }

    override fun bindEffects(intents: Intents): rg.c_2 {
        val disposables = rg.b_2()
        // Polls the flow every two seconds while nothing is loading.
        val polling =
            m_2.p0(2L, TimeUnit.SECONDS)
                .T0(0L)
                .e1 { loadingSubject.g1(1L) }
                .W { !it }
                .o1(og.a_2.LATEST)
                .g { pollFlow() }
                .B()
        val finished =
            flowModelSubject
                .g1(1L)
                .y0(qg.a_2.a())
                .W0 { flowModel ->
                    isSuppressed = true
                    loadingSubject.d(true)
                    ticketingFlowViewModel.handleFlowModel(flowModel)
                }
        val confirm =
            canContinueSubject
                .W { it }
                .Z {
                    // Confirmation waits for the first flow state that has a pending screen, then
                    // confirms that model once.
                    flowStateSubject
                        .W { (flowModel, _) -> flowModel?.pendingScreen != null }
                        .s0 { (flowModel, _) -> flowModel }
                        .g1(1L)
                }
                .Z { flowModel ->
                    val pendingScreen = flowModel.pendingScreen
                    if (pendingScreen != null) {
                        updateText(displayTextOf(pendingScreen.progress.message))
                        confirmPendingScreen(flowModel, pendingScreen)
                    } else {
                        null
                    }
                }
                .V0()
        return disposables.addDisposables(polling, finished, confirm)
    }

    fun confirmPendingScreen(flowModel: FlowModel, pendingScreen: PendingScreen): m_2<Unit> {
        return c<FlowModel> {
            val confirmedFlowModel = flowModel.copy(pendingScreen = pendingScreen.copy(confirmed = true))
            send(ticketingFlowRepo.updateFlow(confirmedFlowModel))
        }
            .O {
                // After a successful confirmation the continue flag is reset so the same screen is
                // not confirmed again.
                canContinueSubject.d(false)
                loadingSubject.d(false)
            }
            .M { error ->
                val flowError = error.toFlowModel().error
                if (flowError != null) {
                    updateText(displayTextOf(flowError.messages.retryMessage))
                }
            }
            // Retries every four seconds, at most five times.
            .M0(RetryWithDelay(4L, TimeUnit.SECONDS, 5))
            .M { error ->
                val errorFlowModel = error.toFlowModel()
                val flowError = errorFlowModel.error
                if (flowError != null) {
                    updateText(displayTextOf(flowError.messages.failureMessage))
                }
                flowModelSubject.d(errorFlowModel)
            }
            .s0 { }
    }

    fun handleError(flowModel: FlowModel) {
        if (flowModel.pendingScreen?.errorContent != null) {
            loadingSubject.d(true)
            currentFlowModel = flowModel
            // With error content a dialog is shown, using the server message when present and a
            // general message otherwise; without it the error model is handed over as finished.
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
            flowModelSubject.d(flowModel)
        }
    }

    fun showErrorDialog(message: TextResource) {
        // Falls back to default error content when the dialog's flow model carries none, so the
        // dialog always has a title and content.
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

    fun updateText(text: TextResource) {
        state.update { text }
    }

    interface ChatbotViewModelFactory {
        fun create(
            flowId: String,
            pendingScreen: PendingScreen,
            ticketingFlowViewModel: TicketingFlowViewModel,
        ): TicketingChatbotViewModel
    }
}
