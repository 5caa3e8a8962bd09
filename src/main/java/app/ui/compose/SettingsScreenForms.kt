@file:JvmName("SettingsScreenForms")

package app.ui.compose

import action.ActionType
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.loading.Resource
import app.ticketing.Text
import app.tracking.TrackingData

/*
 * The compose forms the settings screens of the other version (about, my ids) call, under their names and
 * argument names, on the built composables.
 */

/**
 * Kotlin form of [TertiaryActionKt.tertiaryActionBody]: the row [title] with an optional [subtitle], its [value]
 * shown as the row's detail, the accessory icon of [actionType] and [onClick]; icon, hint, extra and styles default.
 */
@Composable
fun TertiaryAction(
    title: Text,
    modifier: Modifier = Modifier,
    subtitle: Text? = null,
    value: Text? = null,
    actionType: ActionType = ActionType.NONE,
    onClick: (() -> Unit)? = null,
) = TertiaryActionKt.tertiaryActionBody(
    title, modifier, subtitle, null, value, null, null, actionType, null, null, null, null, null, onClick,
    currentComposer, 0, 0, 8 or 32 or 64 or 256 or 512 or 1024 or 2048 or 4096,
)

/** The content of [loadable]: [onLoaded] with its content once there, else [error] with its error, else [loading]. */
@Composable
fun <T> LoadableContent(
    loadable: Resource<T>,
    onLoaded: @Composable (T) -> Unit,
    loading: @Composable () -> Unit,
    error: @Composable (Throwable) -> Unit,
) {
    val content = loadable.content
    val failure = loadable.error
    when {
        content != null -> onLoaded(content)
        failure != null -> error(failure)
        else -> loading()
    }
}

/** [BottomSheetTitleHeader] without a close action. */
@Composable
fun SheetTitle(text: Text) = BottomSheetTitleHeader(text, onClose = null)

/** [SheetScaffold] with the footer named [trailing]. */
@Composable
fun SheetScaffold(
    tracking: TrackingData,
    title: @Composable () -> Any?,
    content: @Composable ColumnScope.(PaddingValues) -> Any?,
    trailing: @Composable () -> Any?,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = true,
) {
    SheetScaffold(tracking, title, content, footer = trailing, modifier = modifier, isScrollable = isScrollable)
}

/** [SheetScaffold] with its tracking named [trackingData], its title [header] and its content [sheetContent]. */
@Composable
fun SheetScaffold(
    trackingData: TrackingData,
    header: @Composable () -> Any?,
    sheetContent: @Composable ColumnScope.(PaddingValues) -> Any?,
    footer: @Composable () -> Any? = {},
    modifier: Modifier = Modifier,
) {
    SheetScaffold(tracking = trackingData, title = header, content = sheetContent, footer = footer, modifier = modifier)
}
