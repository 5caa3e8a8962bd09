@file:JvmName("PartnerActionForms")

package app.actions

import action.Action
import action.PartnerActions
import app.ticketing.DialogActions
import partner.PartnerActionExecutor
import app.account.ui.PartnerActions as PartnerActionButtons

/**
 * Kotlin form of [PartnerActionButtons.executeActions]: the first primary and secondary partner
 * action become this dialog's buttons; [customPartnerActionExecutor] may claim an action first.
 */
fun DialogActions.executePartnerActions(
    actions: PartnerActions,
    executor: PartnerActionExecutor?,
    customPartnerActionExecutor: (Action) -> Boolean = { false },
) = PartnerActionButtons.executeActions(this, actions, executor, customPartnerActionExecutor)
