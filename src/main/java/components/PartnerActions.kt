/*
 * Links Compose content to a partner action executor. One composable registers a button provider
 * for an action name while it stays in the composition. The other resolves actions into buttons
 * and lays them out in a row or a column.
 */
package components

import action.Action
import action.ButtonStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.PrimaryButton
import app.ui.compose.SecondaryButton
import executor.Callback
import kotlinx.collections.immutable.ImmutableList
import locals.LocalActionBinder
import partner.PartnerActionExecutor

/** Gives [executor] the button [provider] builds for the intent action [id] while this is in the composition. */
@Composable
fun partnerActions(id: action.ActionName, executor: PartnerActionExecutor = requireNotNull(LocalActionBinder.current), provider: Callback) {
    // The registered lambda always reads the newest provider, so a new provider does not
    // re-register it.
    val current by rememberUpdatedState(provider)
    // Keyed on id and executor, so a change of either removes the old provider and puts the new
    // one in.
    DisposableEffect(id, executor) {
        executor.putProvider(id) { current.provide(it) }
        onDispose { executor.removeProvider(id) }
    }
}

/** The buttons of [actions] as [executor] builds them, in a row when [inRow], else in a column, [spacing] apart. */
@Composable
@JvmName("actionButtons")
fun actionButtons(
    actions: ImmutableList<Action>,
    executor: PartnerActionExecutor,
    modifier: Modifier = Modifier,
    inRow: Boolean = false,
    spacing: Dp = 16.dp
) {
    // Actions the executor resolves to null get no button.
    val buttons = actions.mapNotNull { executor.resolveAction(it) }
    // With no buttons left, no row or column is drawn.
    if (buttons.isEmpty()) return
    val content = @Composable {
        buttons.forEach {
            val onClick: () -> Unit = { it.onClick?.invoke() }
            // Tertiary buttons are drawn as secondary buttons, and every other style as a primary
            // button.
            if (it.style == ButtonStyle.Tertiary.INSTANCE) SecondaryButton(it.title, onClick) else PrimaryButton(it.title, onClick)
        }
    }
    // The spacing is the gap between neighbouring buttons, along whichever axis inRow picks.
    if (inRow) Row(modifier, Arrangement.spacedBy(spacing)) { content() }
    else Column(modifier, Arrangement.spacedBy(spacing)) { content() }
}
