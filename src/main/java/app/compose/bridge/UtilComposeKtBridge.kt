@file:JvmName("UtilComposeKtBridge")

package app.compose.bridge

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.ui.compose.cardElevation as appCardElevation
import app.ui.compose.composableInterop
import app.ui.compose.rememberDebounced
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import app.ui.compose.debounceClickable
import app.ui.compose.debounceClickableSimple
import app.ui.compose.ignoreContent
import com.airbnb.epoxy.ComposeEpoxyModel
import com.airbnb.epoxy.ModelCollector

// Java-callable forms of UtilComposeKt members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** UtilComposeKt.debounceClickable$default: mask bits 1-32 default debounceTime (400), enabled (true) and the nullable ones (null). */
@JvmName("debounceClickable\$default")
fun debounceClickableDefault(
    modifier: Modifier, debounceTime: Long, enabled: Boolean, onClickLabel: String?, role: Role?, indication: Indication?,
    interactionSource: MutableInteractionSource?, onClick: (() -> Unit)?, mask: Int, marker: Any?
): Modifier = modifier.debounceClickable(
    if (mask and 1 != 0) 400L else debounceTime, if (mask and 2 != 0) true else enabled,
    if (mask and 4 != 0) null else onClickLabel, if (mask and 8 != 0) null else role,
    if (mask and 16 != 0) null else indication, if (mask and 32 != 0) null else interactionSource, onClick
)

/** UtilComposeKt.composableInterop$default: mask bit 4 defaults adaptModel (ignoreContent). */
@Suppress("UNCHECKED_CAST")
@JvmName("composableInterop\$default")
fun composableInteropDefault(
    collector: ModelCollector, id: String, keys: Array<Any>, adaptModel: ((ComposeEpoxyModel) -> Unit)?,
    composeFunction: Any, mask: Int, marker: Any?
) = collector.composableInterop(
    id, *keys, adaptModel = if (mask and 4 != 0) ComposeEpoxyModel::ignoreContent else adaptModel!!,
    composeFunction = composeFunction as @Composable () -> Unit
)

/** UtilComposeKt.cardElevation-(CardDefaults, Dp): the app's one-elevation CardDefaults.cardElevation. */
@Composable
@JvmName("cardElevation")
fun cardElevationBridge(defaults: CardDefaults, elevation: Dp): CardElevation = defaults.appCardElevation(elevation)

/** UtilComposeKt.rememberDebounced-(Duration, Function0, Composer, changed, defaults): mask bit 1 defaults debounceTime. */
@Composable
@JvmName("rememberDebounced")
fun rememberDebouncedBridge(debounceTime: Duration = 500.milliseconds, onClick: () -> Unit): () -> Unit =
    rememberDebounced(debounceTime, onClick)

/** UtilComposeKt.debounceClickableSimple$default: mask bits 1-16 default debounceTime (400), enabled (true) and the nullable ones (null). */
@JvmName("debounceClickableSimple\$default")
fun debounceClickableSimpleDefault(
    modifier: Modifier, debounceTime: Long, enabled: Boolean, onClickLabel: String?, role: Role?,
    interactionSource: MutableInteractionSource?, onClick: () -> Unit, mask: Int, marker: Any?
): Modifier = modifier.debounceClickableSimple(
    if (mask and 1 != 0) 400L else debounceTime, if (mask and 2 != 0) true else enabled,
    if (mask and 4 != 0) null else onClickLabel, if (mask and 8 != 0) null else role,
    if (mask and 16 != 0) null else interactionSource, onClick
)
