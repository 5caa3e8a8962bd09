@file:JvmName("ErrorMessages")

package app.ui.models

import action.Action
import action.ActionButtonConfiguration
import action.ActionName
import action.IntentAction
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ui.compose.BannerKt
import app.ui.compose.ButtonStyle
import app.ui.compose.composableInterop
import app.ui.errors.ErrorStyle
import com.airbnb.epoxy.ModelCollector
import error.ui.GenericUiData

/**
 * The error of a list that has nothing to show, as an error banner with the error's message (or title); when the
 * data carries a retry action its button hands that action to [onAction].
 */
@Suppress("UNUSED_PARAMETER")
fun addErrorMessage(controller: ModelCollector, errorUiData: GenericUiData, errorStyle: ErrorStyle?, onAction: (Action) -> Boolean) {
    val retry = errorUiData.actions?.filterIsInstance<IntentAction>()?.firstOrNull { it.id == ActionName.RETRY.value }
    addBannerWithDefaults(
        controller, "error", ButtonStyle.ButtonError.INSTANCE,
        errorUiData.message ?: errorUiData.title ?: TextViewKt.toText(""),
        retry?.let { action -> ActionButtonConfiguration.Companion().createRetry { onAction(action) } }, null, 16, null,
    )
}

/** Epoxy form of [BannerKt.Banner] under [id]; mask bit 16 leaves the banner itself without a click. */
fun addBannerWithDefaults(
    controller: ModelCollector, id: String, style: ButtonStyle, text: Text, actionButton: ActionButtonConfiguration?,
    onClick: (() -> Unit)?, mask: Int, marker: Any?,
) = controller.composableInterop(id, text, style) {
    BannerKt.Banner(text, Modifier, style, actionButton, if (mask and 16 != 0) null else onClick, currentComposer, 0, 0)
}
