package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.steps.LocalAnalyticsInfo
import app.steps.localDeeplink
import app.tracking.TrackingData

/**
 * The bottom-sheet screen: its title, the content in a column (scrolling unless told otherwise) and the footer
 * below it. The decompiled screens call it as SheetScaffoldKt.SheetScaffold with the composer and masks; the
 * slots return Any? so that the ComposableLambda they pass fits. The slots track under the sheet's tracking data
 * (rememberTrackingHandler in a footer reads it).
 */
@JvmName("SheetScaffold")
@Composable
fun SheetScaffold(
    tracking: TrackingData,
    title: @Composable () -> Any?,
    content: @Composable ColumnScope.(PaddingValues) -> Any?,
    footer: @Composable () -> Any? = {},
    modifier: Modifier = Modifier,
    overlay: (@Composable () -> Any?)? = null,
    backgroundColor: Color? = null,
    isScrollable: Boolean = true,
) {
    // The sheet's screen view, sent to the step's analytics when the sheet shows.
    val analyticsOwner = localDeeplink.current
    LaunchedEffect(tracking.screen) {
        if (tracking.screen.name.isNotEmpty()) analyticsOwner?.analytics?.trackScreen(tracking.screen)
    }
    CompositionLocalProvider(LocalAnalyticsInfo provides tracking) {
        Column(modifier = if (backgroundColor != null) modifier.background(backgroundColor) else modifier) {
            title()
            Column(modifier = if (isScrollable) Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()) else Modifier.weight(1f, fill = false)) {
                content(PaddingValues())
            }
            footer()
            overlay?.invoke()
        }
    }
}
