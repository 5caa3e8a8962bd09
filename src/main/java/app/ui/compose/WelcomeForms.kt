package app.ui.compose

import action.ActionName
import action.IntentAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.bridge.ComposableLambdaBridge
import app.flow5.BackNavigation
import app.ticketing.ButtonState
import app.ticketing.Text
import app.ticketing.UIImage
import app.tracking.ScreenTracking
import app.tracking.TrackingEvent
import app.ui.locals.LocalActionDispatcher
import ui.style.TextStylesKt

/* The welcome screen's names for the composables of this package. */

/**
 * While composed, the actions named [name] that reach the screen's dispatcher (LocalActionDispatcher) go to
 * [handler], which answers whether it took the action; without a dispatcher nothing is registered.
 */
@Composable
fun ActionHandler(name: ActionName, handler: (IntentAction) -> Boolean) {
    val dispatcher = LocalActionDispatcher.current ?: return
    val currentHandler by rememberUpdatedState(handler)
    DisposableEffect(dispatcher, name) {
        val unregister = dispatcher.register(name.value) { currentHandler(it) }
        onDispose { unregister() }
    }
}

/** [StepBackHandler] under the name the welcome screen gives it. */
@Composable
fun BackPressHandler(enabled: () -> Boolean, navigation: BackNavigation?) = StepBackHandler(enabled, navigation)

/** [image] drawn (with its tint) by its own painter. */
@Composable
fun ImageView(
    image: UIImage,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) = image.Contents { painter, colorFilter ->
    Image(painter, null, modifier, alignment, contentScale, colorFilter = colorFilter)
}

/** A row of [icon] beside its [title] and, under it, its [subtitle]. */
@Composable
fun IconTextItem(icon: UIImage, title: Text, subtitle: Text, modifier: Modifier = Modifier) {
    Row(modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically) {
        ImageView(icon, Modifier.size(40.dp))
        Column {
            text(title, style = TextStylesKt.titleTextStyle(TextStyle.Companion))
            text(subtitle, style = TextStylesKt.bodyTextStyle(TextStyle.Companion))
        }
    }
}

/** The screen's size class ([getScreenSize]). */
@Composable
fun rememberScreenSize(): ScreenSize = getScreenSize()

/** [default] on a default screen, [small] on a small one. */
fun byScreenSize(screenSize: ScreenSize, default: Dp, small: Dp): Dp =
    if (screenSize == ScreenSize.SMALL) small else default

/** [image], or [fallback] where [image] holds nothing to draw. */
@Composable
fun rememberImageOrFallback(image: UIImage, fallback: UIImage): UIImage = if (image.isEmpty()) fallback else image

/** The sheet screen with a top bar, the [content] (laid out by itself, not scrolled) and a bottom bar. */
@Composable
fun SheetScaffold(
    trackingScreen: ScreenTracking,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = SheetScaffold(tracking = trackingScreen.trackingData, title = topBar, content = { content() }, footer = bottomBar,
    modifier = modifier, isScrollable = false)

/** The sheet's footer ([BottomSheetFooterKt.BottomSheetFooter]) with a [modifier], the buttons stacked or not. */
@Composable
fun BottomSheetFooter(modifier: Modifier, stackedButtons: Boolean?, darkTheme: Boolean, content: @Composable ColumnScope.() -> Unit) =
    BottomSheetFooterKt.BottomSheetFooter(modifier, stackedButtons, darkTheme, null, ComposableLambdaBridge.asFunction3(content),
        currentComposer, 0, 8)

/**
 * Kotlin form of [ActionButtonKt.PrimaryButton] with the button's state, enabling and tracking; [state] is the state
 * under the name the compose example step passes it by.
 */
@Composable
fun PrimaryButton(
    text: Text,
    buttonState: ButtonState = ButtonState.DEFAULT,
    enabled: Boolean = true,
    trackingEvent: TrackingEvent? = null,
    state: ButtonState = buttonState,
    onClick: () -> Unit,
) = ActionButtonKt.PrimaryButton(text, null, state, enabled, trackingEvent, onClick, currentComposer, 0, 2)

/** Kotlin form of [ActionButtonKt.SecondaryButton] with its enabling and tracking. */
@Composable
fun SecondaryButton(text: Text, enabled: Boolean = true, trackingEvent: TrackingEvent? = null, onClick: () -> Unit) =
    ActionButtonKt.SecondaryButton(text, null, enabled, null, trackingEvent, onClick, currentComposer, 0, 2 or 8)
