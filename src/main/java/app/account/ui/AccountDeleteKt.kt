/*
 * Builds the account-deletion UI actions. A confirmation dialog launches a supplied handler from
 * its dismiss callback. Handler factories raise a flag on the main thread, call clearSessions,
 * then lower the flag and either show a snackbar and pass the returned User to onSuccess, or send
 * the error to the caller's callback or to the default error display. The view-model and fragment
 * variants run the same steps. The file also binds icon, label, iconBatch and accessibility text
 * onto a route chip section.
 */
@file:JvmName("AccountDeleteKt")

package app.account.ui

import app.device.BaseIntentViewModel
import app.device.EventSink
import app.flow5.BaseFlowFragment
import app.flow5.FlowEvents as FlowEvent
import app.flow5.ViewEvent
import app.flow5.showError
import app.loading.AnyResultActionHandler as AsyncActionHandler
import app.loading.createHandler
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.ticketing.LocalizedText
import app.ticketing.UIImage
import app.ticketing.loadInto
import app.ticketing.TextViewKt.resourceText
import app.ticketing.setTextWithLinks
import app.ui.binding2.RouteChipSectionBinding
import app.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the dialog for revoking a pending account deletion; [handler] is run from the dialog's callback.
 */
fun EventSink.showDeleteAccountDialog(handler: AsyncActionHandler) {
    // The handler runs only when the revoke option closes the dialog; cancel just closes it.
    handleEvent(
        FlowEvent.ShowDialog(
            message = resourceText(StringResourceIds.delete_account_dismiss_deletion),
            positiveOption = resourceText(StringResourceIds.action_revoke),
            negativeOption = resourceText(StringResourceIds.action_cancel),
            onDismiss = { notifyDismissed(handler) }
        )
    )
}

/**
 * Passes Unit as the handler's input, because the dialog callback supplies no value of its own.
 */
private fun notifyDismissed(handler: AsyncActionHandler) {
    handler.launchCondition(Unit)
}

fun BaseIntentViewModel.deleteAccountWithCallbacks(
    userDataSource: UserSessionApi,
    onSuccess: (User) -> Unit,
    onFailure: ((Throwable) -> Unit)? = null
): AsyncActionHandler {
    return createHandler {
        // Only the flag event is switched to the main dispatcher; clearSessions runs in whatever
        // context the handler's block already has.
        withContext(Dispatchers.Main) {
            handleEvent(ViewEvent.ToggleFlag(true))
        }
        userDataSource.clearSessions()
    }.onFinished {
        // The value produced by clearSessions arrives here as it and is forwarded as the User for
        // onSuccess.
        onDeleteSucceeded(onSuccess, it)
    }.onError { error ->
        onDeleteFailed(onFailure, error)
    }
}

private fun BaseIntentViewModel.onDeleteSucceeded(
    onSuccess: (User) -> Unit,
    user: User
) {
    // The flag is lowered before the snackbar and onSuccess, so a callback that navigates away
    // still leaves it cleared.
    handleEvent(ViewEvent.ToggleFlag(false))
    handleEvent(
        ViewEvent.ShowSnackbar(
            message = resourceText(StringResourceIds.delete_account_dismiss_deletion_headline),
            logoRes = DrawableIds.logged_in
        )
    )
    onSuccess(user)
}

private fun BaseIntentViewModel.onDeleteFailed(
    onFailure: ((Throwable) -> Unit)?,
    error: Throwable
) {
    handleEvent(ViewEvent.ToggleFlag(false))

    // A caller-supplied onFailure replaces the default showError entirely; exactly one of the two
    // runs for each failure.
    if (onFailure != null) {
        onFailure(error)
    } else {
        showError(error)
    }
}

/**
 * Same as [deleteAccountWithCallbacks], for a [BaseFlowFragment] receiver.
 */
fun BaseFlowFragment.deleteAccountWithCallbacksState(
    userDataSource: UserSessionApi,
    onSuccess: (User) -> Unit,
    onFailure: ((Throwable) -> Unit)? = null
): AsyncActionHandler {
    return createHandler {
        withContext(Dispatchers.Main) {
            handleEvent(ViewEvent.ToggleFlag(true))
        }
        userDataSource.clearSessions()
    }.onFinished {
        onDeleteSucceededState(onSuccess, it)
    }.onError { error ->
        onDeleteFailedState(onFailure, error)
    }
}

private fun BaseFlowFragment.onDeleteSucceededState(
    onSuccess: (User) -> Unit,
    user: User
) {
    handleEvent(ViewEvent.ToggleFlag(false))
    handleEvent(
        ViewEvent.ShowSnackbar(
            message = resourceText(StringResourceIds.delete_account_dismiss_deletion_headline),
            logoRes = DrawableIds.logged_in
        )
    )
    onSuccess(user)
}

private fun BaseFlowFragment.onDeleteFailedState(
    onFailure: ((Throwable) -> Unit)?,
    error: Throwable
) {
    handleEvent(ViewEvent.ToggleFlag(false))

    if (onFailure != null) {
        onFailure(error)
    } else {
        showError(error)
    }
}

/**
 * Binds one chip row. A null batchText hides iconBatch. hideListItemImage defaults to true, so
 * listItemImage stays hidden unless the caller passes false.
 */
fun RouteChipSectionBinding.bindListItem(
    iconImage: UIImage?,
    labelText: LocalizedText?,
    showLabel: Boolean = true,
    hideListItemImage: Boolean = true,
    batchText: LocalizedText? = null,
    contentDescription: LocalizedText?
) {
    icon.loadInto(
        image = iconImage
    )
    label.setTextWithLinks(
        text = labelText
    )
    updateLabelVisibility(showLabel)
    listItemImage.setVisible(!hideListItemImage)
    iconBatch.setVisible(
        isVisible = batchText != null
    )
    iconBatch.setTextWithLinks(batchText)
    // A null contentDescription clears the root's previous description rather than keeping it.
    root.contentDescription = contentDescription?.resolve(root.context)
}

fun RouteChipSectionBinding.updateLabelVisibility(visible: Boolean) {
    // The label shows only if it has text and visible is true, so an empty label stays hidden even
    // with visible = true. It reads the current text, so call it after the text is set, as
    // bindListItem does.
    label.setVisible(label.text.isNotEmpty() && visible)
}
