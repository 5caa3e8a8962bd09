package app.result

import app.ticketing.Text
import app.ticketing.screens.SupportError

/**
 * An error dialog a view model shows through its [app.fragment.DialogHandler]: [title] and [message] over the two
 * buttons, for the error [errorContent] tells of; [cancelable] lets the user close it without a button.
 */
class ErrorDialogModel(
    val title: Text?,
    val message: Text,
    val errorContent: SupportError,
    val primaryButton: DialogButton,
    val secondaryButton: DialogButton,
    val cancelable: Boolean,
)
