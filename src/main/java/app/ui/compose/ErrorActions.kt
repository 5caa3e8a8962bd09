@file:JvmName("ErrorActionsKt")

package app.ui.compose

import action.Action
import action.ButtonStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import partner.PartnerActionExecutor

/**
 * The buttons of an error's actions, as [executor] builds them, [spacing] dp apart, in a column (in a row when
 * [markInternal]): a tertiary action as a secondary button, a secondary one as a primary button; actions the executor
 * builds no button for are left out.
 */
@Composable
fun ErrorActions(
    actions: ImmutableList<Action>,
    executor: PartnerActionExecutor,
    modifier: Modifier = Modifier,
    markInternal: Boolean = false,
    spacing: Float = 16f,
) {
    val buttons = @Composable {
        actions.mapNotNull { executor.resolveAction(it) }.forEach { button ->
            val onClick = button.onClick ?: {}
            when (button.style) {
                ButtonStyle.Tertiary.INSTANCE ->
                    ActionButtonKt.SecondaryButton(button.title, null, false, button.actionState, null, onClick, currentComposer, 0, 22)
                ButtonStyle.Secondary.INSTANCE ->
                    ActionButtonKt.PrimaryButton(button.title, null, button.actionState, false, null, onClick, currentComposer, 0, 26)
                else -> Unit
            }
        }
    }
    if (markInternal) Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) { buttons() }
    else Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) { buttons() }
}
