package at.mobility.ui.widget

import androidx.lifecycle.ViewModel
import app.fragment.DialogHandler

/**
 * The dialogs of the view model [owner]: the action of each button the user taps goes to [onAction], until
 * [owner] is cleared.
 */
fun dialogHandler(owner: ViewModel, onAction: (String) -> Unit): DialogHandler {
    val handler = DialogHandler()
    val actions = handler.relay.subscribeReplay { action: Any? -> onAction(action as String) }
    owner.addCloseable { actions.dispose() }
    return handler
}
