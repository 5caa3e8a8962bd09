package gallarex

import androidx.fragment.app.Fragment
import app.fragment.ResponseRelay
import app.result.ParcelableResult
import app.screens.Help
import app.ticketing.Text
import app.ticketing.screens.GallaRexScreen
import at.mobility.ui.widget.FlowSequenceFragmentKt
import content.blocks.Markup

/** Kotlin forms of the GallaRex return flow's helpers, as its host and step call them. */

/** The help step ([app.screens.Help]) with its fields named, as the step shows a failed request. */
internal fun Help(
    title: Text?,
    errorText: Text?,
    help: Markup,
    primaryAction: ParcelableResult? = null,
    secondaryAction: ParcelableResult? = null,
    ignoreBackButtonAction: Boolean = false,
): Help = app.screens.Help(title, errorText, help, primaryAction, secondaryAction, ignoreBackButtonAction)

/** The screen with its retry flag set to [returnLockRetryRequired] (the lock must be retried on return). */
internal fun GallaRexScreen.copy(returnLockRetryRequired: Boolean): GallaRexScreen =
    copy(title, subtitle, imageUrl, headline, text, phone, help, returnLockRetryRequired)

/** Sends [input] (a step to push) through the relay ([ResponseRelay.exchange]). */
internal infix fun ResponseRelay.exchange(input: Any?): Any? = exchange(input)

/** The fragment with [requestKey] in its arguments ([FlowSequenceFragmentKt.withRequestKey]). */
internal infix fun Fragment.withRequestKey(requestKey: String): Fragment =
    FlowSequenceFragmentKt.withRequestKey(this, requestKey)
