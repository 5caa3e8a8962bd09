@file:JvmName("GenericModelForms")

package app.ui.models

import action.Action
import action.createButton
import app.ui.compose.GenericUiKt
import app.ui.compose.TertiaryActionKt
import com.airbnb.epoxy.ModelCollector
import error.ui.GenericUiData
import partner.PartnerActionExecutor

/**
 * The rows of [data]: its image, title and message, then its inline action and its actions as buttons. A
 * press goes to [onAction] first; the actions it does not handle (false) run through [partnerActionExecutor].
 */
fun ModelCollector.addGenericModel(
    partnerActionExecutor: PartnerActionExecutor,
    data: GenericUiData,
    onAction: (Action) -> Boolean,
) {
    // key, image resource, image size and top padding take their defaults
    GenericUiKt.addGenericUi(this, "generic_ui", data.title, data.message, data.image, 0, null, 0f, 0x10 or 0x20 or 0x40, null)
    (listOfNotNull(data.inlineAction) + data.actions.orEmpty()).forEachIndexed { index, action ->
        val button = action.createButton { if (!onAction(it)) partnerActionExecutor.dispatchAction(it) }
        TertiaryActionKt.tertiaryActionModel(this, button, "generic_ui_action_$index")
    }
}

/** The rows of [data] ([addGenericModel]); each of its actions runs through [partnerActionExecutor]. */
fun com.airbnb.epoxy.EpoxyController.genericItem(data: GenericUiData, partnerActionExecutor: PartnerActionExecutor) =
    addGenericModel(partnerActionExecutor, data) { false }
