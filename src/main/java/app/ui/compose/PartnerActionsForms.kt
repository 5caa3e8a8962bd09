@file:JvmName("PartnerActionsForms")

package app.ui.compose

import action.Action
import action.ActionName
import actionlist.ActionList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import partner.PartnerActionExecutor

/** Kotlin form of [PartnerActions.handleIntentAction]: [onResult] runs when the intent action [action] is pressed; the step's executor. */
@Composable
fun handleIntentAction(action: ActionName, onResult: () -> Unit) =
    PartnerActions.handleIntentAction(action, null, onResult, currentComposer, 0, 2)

/** Kotlin form of [PartnerActions.partnerActions]: the buttons of [actions], run by [stepStatus]; in a column, default spacing. */
@Composable
fun PartnerActions(actions: ImmutableList<Action>, stepStatus: PartnerActionExecutor) =
    PartnerActions.partnerActions(ActionList(actions), stepStatus, Modifier, false, 0f, currentComposer, 0, 4 or 8 or 16)
