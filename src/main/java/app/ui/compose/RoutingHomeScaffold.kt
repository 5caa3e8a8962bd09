@file:JvmName("RoutingHomeScaffold")

package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import app.flow5.BackNavigation
import app.flow5.FlowEvent
import app.steps.LocalNavigator
import app.ticketing.Text as UiText
import app.ticketing.UIImage
import app.tracking.TrackingData

/**
 * While [enabled] holds, a back press goes to the step's navigator: the [navigation]'s event, or a
 * step back without one.
 */
@Composable
fun StepBackHandler(enabled: () -> Boolean, navigation: BackNavigation?) {
    val navigator = LocalNavigator.current
    BackHandler(enabled = enabled()) {
        navigator.handleEvent(navigation?.event ?: FlowEvent.CancelStep.INSTANCE)
    }
}

/**
 * The sheet screen whose [content] lays itself out (a lazy list): the title, the content filling
 * the rest and the footer. A dismissible sheet closes its flow on back.
 */
@Composable
fun SheetScaffold(
    tracking: TrackingData,
    title: @Composable () -> Any?,
    content: @Composable (PaddingValues) -> Any?,
    footer: @Composable () -> Any?,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    isDismissible: Boolean,
) {
    if (isDismissible) StepBackHandler({ true }, BackNavigation.close())
    Column(modifier = if (backgroundColor != null) modifier.background(backgroundColor) else modifier) {
        title()
        Box(Modifier.weight(1f, fill = true)) { content(PaddingValues()) }
        footer()
    }
}

/** Content drawn over the screen, at its bottom. */
@Composable
fun BottomOverlay(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter, content = content)
}

/** The regional brand footer with the region's name under it, when there is one. */
@Composable
fun RegionalBrandFooter(label: UiText, icon: UIImage, modifier: Modifier, regionName: UiText?) {
    Column(modifier) {
        RegionalBrandFooter.RegionalBrandFooter(label, icon, Modifier, null, currentComposer, 0, 8)
        regionName?.let {
            Text(it.toPlainString(LocalContext.current), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
    }
}
