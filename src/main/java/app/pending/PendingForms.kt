package app.pending

import app.product.FlowModel
import app.ticketing.Text
import app.ticketing.screens.BaseScreen
import app.ticketing.screens.ErrorScreen
import app.ticketing.screens.PendingScreen
import app.ticketing.screens.SupportError

/*
 * The flow model and pending screen under the names the pending chat's view model reads them by: its error
 * message is the pending screen's error, its error content the screen's support error, and a flow's error is
 * the flow's error screen.
 */

/** The screen the flow shows. */
val FlowModel.screen: BaseScreen?
    get() = currentScreen()

/** The flow's error, when it is an error flow. */
val FlowModel.error: ErrorScreen?
    get() = errorScreen

/** The flow with its pending screen replaced by [pendingScreen]. */
fun FlowModel.copy(pendingScreen: PendingScreen?): FlowModel =
    copy(flowId, resumable, unstash, summaryScreen, damagesScreen, pendingScreen, gallaRexScreen, successScreen, errorScreen,
        activeRideScreen, scannerScreen)

/** What an error flow tells: its screen's message, both while it is retried and once it failed. */
class FlowErrorMessages(val retryMessage: Text?, val failureMessage: Text?)

val ErrorScreen.messages: FlowErrorMessages
    get() = FlowErrorMessages(uiScreenData.message, uiScreenData.message)

/** The server's error message of the pending state, null while there is none. */
val PendingScreen.errorMessage: String?
    get() = error

/** The content the error dialog tells the error by (its title, info and support action). */
val PendingScreen.errorContent: SupportError?
    get() = supportError

/** The pending screen's progress; its message is the screen's message. */
val PendingScreen.progress: PendingScreen
    get() = this

/**
 * The pending screen with its error set to [errorCode] (null clears it), and [confirmed] (the user went on with
 * the pending screen) sent as the screen not cancelled.
 */
fun PendingScreen.copy(errorCode: String? = error, confirmed: Boolean = !cancelled): PendingScreen =
    copy(message, !confirmed, leaveWarning, supportError, errorCode, help)
