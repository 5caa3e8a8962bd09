package app.flow5

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import app.device.ActiveRideSource
import app.device.util.EmailContent
import app.fragment.FragmentParcelable
import app.model.AlertDialogContent
import app.model.Location2
import app.flow2.FlowStep
import app.resources2.StringResourceIds
import app.ticketing.Text
import at.mobility.ui.widget.FlowStepProvider

/**
 * One-shot UI events that view models send to their host, which shows them
 * ([UiHost.UiHostHelpers.dispatchUiEvent]).
 */
abstract class ViewEvent : ActiveRideSource {

    /** Discards the stashed flow [id] (the routing home's stash banner). */
    class Discard(val id: String) : ViewEvent()


    class ShowToast(val text: Text, val gravity: Int = Toast.LENGTH_SHORT) : ViewEvent()
    {
        /** The Java form with Kotlin default arguments: bit 2 of [mask] leaves [gravity] at LENGTH_SHORT. */
        constructor(text: Text, gravity: Int, mask: Int, marker: Any?) : this(text, if (mask and 2 != 0) Toast.LENGTH_SHORT else gravity)
    }

    class LabelTextEvent(val label: Text, val text: Text) : ViewEvent()

    class OpenUrl(val url: String) : ViewEvent()

    class OpenWebLink(val url: String) : ViewEvent()

    class NavigateToAddress(val address: String, val target: Location2?, val isAnimated: Boolean) : ViewEvent() {
        /** Under the argument names the ticketing flow controller gives: [label], [location], [immediate]. */
        constructor(label: String, location: Location2?, immediate: Boolean, vararg none: Unit) : this(label, location, immediate)
    }

    class DialPhone(val phone: String) : ViewEvent() {
        /** Under the argument name the ticketing flow controller gives. */
        constructor(phoneNumber: String, vararg none: Unit) : this(phoneNumber)
    }

    class ShowContent(val content: EmailContent) : ViewEvent()

    class ShowMessageDialog(
        val message: Text,
        val buttonText: Text = Text.ResourceTitle(StringResourceIds.action_ok, null),
        val secondaryText: Text? = null,
        val neutralText: Text? = null,
        val onPositive: ((Unit) -> Unit)? = null,
        val onNegative: ((Unit) -> Unit)? = null
    ) : ViewEvent() {
        /** A message dialog with the OK button, under the argument name the payment screens give. */
        constructor(messageText: Text, vararg none: Unit) : this(message = messageText)

        /** A message dialog under [headline] (shown as its title, [secondaryText]). */
        constructor(message: Text, buttonText: Text, headline: Text?) : this(message, buttonText, secondaryText = headline)

        /** The default-argument form Java callers call: a set bit of [mask] takes that argument's default. */
        constructor(
            message: Text, buttonText: Text?, secondaryText: Text?, neutralText: Text?,
            onPositive: ((Unit) -> Unit)?, onNegative: ((Unit) -> Unit)?, mask: Int, marker: Any?,
        ) : this(
            message,
            if (mask and 2 != 0) Text.ResourceTitle(StringResourceIds.action_ok, null) else buttonText!!,
            secondaryText, neutralText, onPositive, onNegative,
        )

        /** A message dialog whose one button reads [positiveButton] (the membership create screen's errors). */
        constructor(message: Text, positiveButton: Text) : this(message, buttonText = positiveButton)
    }

    class ReplaceAlerts(val alerts: List<AlertDialogContent>) : ViewEvent()

    class ShowAlertQueue(val alerts: List<AlertDialogContent>) : ViewEvent()

    class ShowAlert(
        val alert: AlertDialogContent,
        val onClick: (() -> Unit)? = null,
        val onDismiss: DialogInterface.OnDismissListener? = null
    ) : ViewEvent()

    class ShowChoiceDialog(
        val items: List<*>,
        val positiveText: Text,
        val negativeText: Text,
        val buttonText: Text
    ) : ViewEvent()

    class StartIntent(val intent: Intent) : ViewEvent()

    /**
     * A short confirmation with [title], [description] and the drawable [icon], closing itself after
     * [timeoutMillis]. UiHost reads them as actionText, messageText and duration (the dialog's icon).
     */
    class ShowSnackbar(
        title: Text,
        description: Text,
        icon: Int,
        val timeoutMillis: Long = 2750L
    ) : ViewEvent() {
        val actionText = title
        val messageText = description
        val duration = icon

        /** A snackbar of one line [text] with the drawable [drawableRes]. */
        constructor(text: Text, drawableRes: Int, vararg none: Unit) : this(text, Text.Plain(""), drawableRes)

        /** A snackbar headed [title] that tells [text], with the drawable [icon] (the flow container's signed-in note). */
        constructor(title: Text, text: Text, icon: Int, vararg none: Unit) : this(title, text, icon)
    }

    class ToggleFlag(val isEnabled: Boolean = true) : ViewEvent() {
        /** The loader shown while [loading], hidden when it ends. */
        constructor(loading: Boolean, vararg none: Unit) : this(isEnabled = loading)
    }

    object NavigateToPermissionSettings : ViewEvent()

    class ResourceMessage(val messageRes: Int = 0) : ViewEvent()

    class StartFlow(
        vararg val steps: FragmentParcelable,
        val flowConfig: FlowStep? = null,
        val flowListener: FlowStepProvider.FlowStepCreator? = null
    ) : ViewEvent() {
        /** The [steps], whose result comes back under the request key [fragmentKey]. */
        constructor(vararg steps: FragmentParcelable, fragmentKey: FlowStep) : this(*steps, flowConfig = fragmentKey)
    }

    /** A bottom sheet of the selectable [items]; a tap runs the item's action. */
    class ShowSelectionSheet(val items: List<app.datepicker.SelectionOption.Item>) : ViewEvent()

    companion object {
        /** The loader shown while [visible] ([ToggleFlag]). */
        fun Loading(visible: Boolean): ViewEvent = ToggleFlag(visible, Unit)

        /** A snackbar of one line [messageText] with the drawable [icon] (a reservation made or failed). */
        fun ShowSnackbar(messageText: Text, icon: Int): ViewEvent = ShowSnackbar(title = messageText, description = Text.Plain(""), icon = icon)

        /** A snackbar of one line [message] with the drawable [logoRes] (the account deletion revoked). */
        fun ShowSnackbar(message: Text, logoRes: Int, vararg none: Unit): ViewEvent = ShowSnackbar(title = message, description = Text.Plain(""), icon = logoRes)
    }

    /** Opens [steps] in the flow; [app.device.EventSink.emit] hands it on as a [FlowEvent.StepsEvent]. */
    class Navigate(val steps: Array<FragmentParcelable>) : ViewEvent() {
        /** The Java form with Kotlin default arguments (the two options after the steps, which the screens leave at their defaults). */
        constructor(steps: Array<FragmentParcelable>, first: Any?, second: Any?, mask: Int, marker: Any?) : this(steps)
    }

    /** Hides the soft keyboard of the screen (the address form after a pasted street). */
    object HideKeyboard : ViewEvent()
}
