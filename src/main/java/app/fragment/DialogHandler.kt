package app.fragment

import app.result.ErrorDialogModel

/**
 * The dialogs of a view model: [show] asks its screen to show one (the screen registers the handler with
 * PermissionFlow.registerFlowRouter), and the screen hands the action of the button the user taps back through
 * [relay]'s responses, which at.mobility.ui.widget.dialogHandler passes on to the view model.
 */
class DialogHandler {
    val relay = ResponseRelay()

    fun show(dialog: ErrorDialogModel) {
        relay.exchange(dialog)
    }
}
