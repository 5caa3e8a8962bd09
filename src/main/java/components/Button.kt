package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.DialogState
import app.ticketing.Text
import app.tracking.TrackingEvent
import app.ui.compose.ActionButtonKt

/** A text button (the offers screen's "show more" link): the app's secondary button. */
@Composable
fun LinkButton(
    text: Text,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    state: DialogState? = null,
    event: TrackingEvent? = null,
    onClick: () -> Unit
) = ActionButtonKt.SecondaryButton(text, modifier, enabled, state, event, onClick, currentComposer, 0, 0)
