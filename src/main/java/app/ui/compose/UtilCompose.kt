package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import partner.PartnerActionExecutor as ActionBinder
import com.airbnb.epoxy.ComposeEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import java.time.Instant
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import locals.LocalActionBinder
import locals.LocalFragmentResultProvider
import locals.LocalRedacted
import app.model.Message
import app.ticketing.UIImage
import app.ticketing.Text as UIText
import app.ui.result.FragmentResultProvider
import app.ui.result.PermissionFlow as ResultAdapter
import app.ui.result.viewModelContracts
import app.ui.compose.BannerKt.mapStyle as bannerStyle
import app.ui.compose.SheetVisibilityState as AlertAction
import app.ui.compose.text as AppText

/**
 * Holds models created on API 31 only while composableInterop runs; every call clears it again
 * before returning, so it is empty between calls.
 */
val pendingViews: MutableList<EpoxyModel<*>> = mutableListOf()

/**
 * Card elevation that uses [elevation] for every state.
 */
@Composable
fun CardDefaults.cardElevation(elevation: Dp): CardElevation =
    cardElevation(elevation, elevation, elevation, elevation, elevation, elevation)

/**
 * Adds a [ComposeEpoxyModel] with the given [id] and [keys] that renders [composeFunction]
 * inside [AppTheme]. [adaptModel] is applied to the model before it gets its id and is added.
 */
fun ModelCollector.composableInterop(
    id: String,
    vararg keys: Any,
    adaptModel: ComposeEpoxyModel.() -> Unit = ComposeEpoxyModel::ignoreContent,
    composeFunction: @Composable () -> Unit
) {
    // The API 31 branch differs only in putting the model into pendingViews before id and add;
    // both branches apply adaptModel before id, so adaptModel cannot override the id.
    if (Build.VERSION.SDK_INT == 31) {
        // On API 31 the model is additionally held in pendingViews until it has been added.
        val model = ComposeEpoxyModel(*keys) {
            AppTheme {
                composeFunction()
            }
        }
        model.adaptModel()
        pendingViews.add(model)
        model.id(id)
        add(model)
    } else {
        val model = ComposeEpoxyModel(*keys) {
            AppTheme {
                composeFunction()
            }
        }
        model.adaptModel()
        model.id(id)
        add(model)
    }
    // Runs on both branches, so pendingViews never keeps a model past the call that added it.
    pendingViews.clear()
}

/**
 * Default adaptModel: leaves the model unchanged.
 */
fun ComposeEpoxyModel.ignoreContent() = Unit

/**
 * Like [Modifier.clickable], but ignores clicks that follow the previous one within
 * [debounceTime] milliseconds. Returns this modifier unchanged when [onClick] is null.
 */
fun Modifier.debounceClickable(
    debounceTime: Long = 400L,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource? = null,
    onClick: (() -> Unit)?,
): Modifier = if (onClick != null) {
    // composed gives each element its own remembered interaction source and debounce state.
    composed {
        clickable(
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = rememberDebounced(debounceTime.milliseconds, onClick),
        )
    }
} else {
    // With a null onClick no clickable is attached, so the element stays out of click semantics.
    this
}

/**
 * Like [debounceClickable], using the current [LocalIndication].
 */
fun Modifier.debounceClickableSimple(
    debounceTime: Long = 400L,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit
): Modifier = composed {
    // composed is needed because LocalIndication can only be read during composition.
    debounceClickable(
        debounceTime,
        enabled,
        onClickLabel,
        role,
        LocalIndication.current,
        interactionSource,
        onClick
    )
}

/**
 * [composableInterop] under the name the decompiled chips call it by (its synthetic default form): mask bit 4
 * defaults adaptModel ([ignoreContent]); [composeFunction] is the compiled composable lambda.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("composableInteropWithDefaults\$default")
fun composableInteropWithDefaultsDefault(
    collector: ModelCollector,
    id: String,
    keys: Array<Any>,
    adaptModel: (ComposeEpoxyModel.() -> Unit)?,
    composeFunction: Any,
    mask: Int,
    marker: Any?,
) = collector.composableInterop(
    id,
    *keys,
    adaptModel = if (mask and 4 != 0) ComposeEpoxyModel::ignoreContent else adaptModel!!,
    composeFunction = composeFunction as @Composable () -> Unit,
)

/** [composableInteropWithDefaultsDefault] under the name the location search section calls it by: the same arguments and mask. */
@JvmName("composableInteropWithDefaults")
fun composableInteropWithDefaultsPlain(
    collector: ModelCollector,
    id: String,
    keys: Array<Any>,
    adaptModel: (ComposeEpoxyModel.() -> Unit)?,
    composeFunction: Any,
    mask: Int,
    marker: Any?,
) = composableInteropWithDefaultsDefault(collector, id, keys, adaptModel, composeFunction, mask, marker)

/**
 * [debounceClickableSimple] under the name the decompiled chips call it by (its synthetic default form): mask bits
 * 1, 2, 4, 8 and 16 default debounceTime (400 ms), enabled (true), onClickLabel, role and interactionSource (null).
 */
@JvmName("clickable\$default")
fun clickableDefault(
    modifier: Modifier,
    debounceTime: Long,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    mask: Int,
    marker: Any?,
): Modifier = modifier.debounceClickableSimple(
    if (mask and 1 != 0) 400L else debounceTime,
    if (mask and 2 != 0) true else enabled,
    if (mask and 4 != 0) null else onClickLabel,
    if (mask and 8 != 0) null else role,
    if (mask and 16 != 0) null else interactionSource,
    onClick,
)

/**
 * Returns small only for SMALL; any other size gets default.
 */
fun ScreenSize.selectByScreenSize(default: Float, small: Float): Float =
    if (this == ScreenSize.SMALL) small else default

/**
 * Screen size derived from the display density.
 */
@Composable
fun getScreenSize(): ScreenSize =
    if (LocalContext.current.resources.displayMetrics.densityDpi >= 420) {
        ScreenSize.DEFAULT
    } else {
        ScreenSize.SMALL
    }

/**
 * State that becomes true once [deadline] has passed.
 */
@Composable
fun isAfter(deadline: Instant): State<Boolean> {
    // Starts true if the deadline has already passed when first composed.
    val isAfter = remember(deadline) {
        mutableStateOf(Instant.now().isAfter(deadline))
    }
    LaunchedEffect(deadline) {
        // Negative when the deadline is already past; delay returns at once for non-positive
        // values, so the state is set without waiting.
        val then = Instant.now().until(deadline, ChronoUnit.MILLIS)
        delay(then)
        isAfter.value = true
    }
    return isAfter
}

/**
 * Holds a composable state that is produced again every [interval] until [durationMatters]
 * is reached.
 */
@Composable
fun <T> produceEvery(
    interval: Duration,
    durationMatters: OffsetDateTime = OffsetDateTime.MAX,
    produceValue: () -> T
): State<T> {
    // The first value is produced synchronously, so the state never starts empty.
    val state = remember {
        mutableStateOf(produceValue())
    }
    // Restarts the loop only when durationMatters changes; a new interval or produceValue is not
    // picked up until then.
    LaunchedEffect(durationMatters) {
        // With the default OffsetDateTime.MAX the loop runs until the composition leaves; a past
        // end time stops it before any further produce.
        while (isActive && durationMatters.toInstant().isAfter(Instant.now())) {
            // Produces once more immediately, then every interval, e.g. at 0, 1 s, 2 s for a
            // one-second interval.
            state.value = produceValue()
            delay(interval)
        }
    }
    return state
}

/**
 * Remembers the state of an alert.
 */
@Composable
fun rememberAlertState(): Dismissible = remember { AlertAction() }

/**
 * Mutable holder so the remembered lambda can update the time without causing recomposition.
 */
private class ClickTime(var lastClick: Long?)

/**
 * Returns a click handler that only calls [onClick] if the previous call was longer than
 * [debounceTime] ago.
 */
@Composable
fun rememberDebounced(
    debounceTime: Duration = 500.milliseconds,
    onClick: () -> Unit,
): () -> Unit {
    /**
     * Keeps calling the latest onClick while the returned lambda itself stays the same across
     * recompositions.
     */
    val currentOnClick = rememberUpdatedState(onClick)
    val clickTime = remember { ClickTime(null) }
    /**
     * Remembered without keys, so a changed debounceTime after the first composition has no
     * effect.
     */
    return remember {
        {
            val lastClick = clickTime.lastClick
            // The first click always passes; later ones pass only after strictly more than
            // debounceTime, e.g. with 500 ms a click 500 ms later is ignored and one 501 ms later
            // runs.
            if (lastClick == null || System.currentTimeMillis() - lastClick > debounceTime.inWholeMilliseconds) {
                // The time is recorded only for accepted clicks, so ignored clicks do not extend
                // the wait.
                clickTime.lastClick = System.currentTimeMillis()
                currentOnClick.value()
            }
        }
    }
}

/**
 * Returns [fallback] in inspection mode (previews), this image otherwise.
 */
@Composable
fun UIImage.withPreviewFallback(fallback: UIImage): UIImage = if (LocalInspectionMode.current) {
    fallback
} else {
    this
}

/**
 * Registers [handler] for the view model contracts of [provider] as long as [provider] stays the same.
 */
@Composable
fun fragmentResults(
    provider: FragmentResultProvider = requireNotNull(LocalFragmentResultProvider.current),
    handler: (ResultAdapter) -> Unit
) {
    // Registration happens again only when provider changes; nothing is unregistered on dispose.
    DisposableEffect(provider) {
        provider.viewModelContracts {
            handler(this)
        }
        NoOpDisposableEffect()
    }
}

/**
 * Shows a banner for each of [messages].
 */
@Composable
fun messages(
    messages: ImmutableList<Message>? = null,
    modifier: Modifier = Modifier,
    onAction: ActionBinder = requireNotNull(LocalActionBinder.current)
) {
    // A null list shows nothing; each banner gets 8 dp top padding on top of modifier.
    messages?.forEach { msg ->
        MessageBanner(
            msg.text,
            modifier.padding(top = 8.dp),
            bannerStyle(msg.type),
            msg.action?.let { onAction.resolveAction(it) }
        )
    }
}

/**
 * A standard alert for a permission that redirects to the app's settings when confirmed.
 */
@Composable
fun permissionSettingsAlert(
    state: Dismissible,
    message: UIText? = null,
    title: UIText? = null,
    context: Context = LocalContext.current,
    intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep the settings screen out of the back stack and recents.
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        // Points the settings screen at this app's own package.
        data = Uri.fromParts("package", context.packageName, null)
    },
    onResult: (ActivityResult) -> Unit = {}
) {
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult
    )

    // The launcher is registered before this check so it stays stable while the dialog is hidden.
    if (state.isVisible) {
        AlertDialog(
            title = if (title != null) {
                {
                    AppText(title)
                }
            } else {
                null
            },
            text = if (message != null) {
                {
                    AppText(message)
                }
            } else {
                null
            },
            onDismissRequest = { state.dismiss() },
            confirmButton = {
                TextButton(
                    onClick = {
                        state.dismiss()
                        launcher.launch(intent)
                    }
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { state.dismiss() }
                ) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        )
    }
}

/**
 * Shows [content], covered by a placeholder in [shape] while [isLoading].
 */
@Composable
fun redactable(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(15.dp),
    isLoading: Boolean = LocalRedacted.current,
    content: @Composable () -> Unit
) {
    Box(modifier) {
        // Content is kept in layout but invisible while loading, so the placeholder matches its
        // size.
        Box(
            Modifier.alpha(
                alpha = if (isLoading) 0f else 1f
            )
        ) {
            content()
        }
        if (isLoading) {
            // matchParentSize sizes the placeholder to the content without changing the outer
            // Box's size.
            Box(Modifier.matchParentSize().background(placeholderBrush(), shape))
        }
    }
}

/**
 * Animates the element to its new position whenever its placement changes.
 */
fun Modifier.animatePlacement(): Modifier = composed {
    val scope = rememberCoroutineScope()
    var targetOffset by remember { mutableStateOf(IntOffset.Zero) }
    var animatable by remember {
        mutableStateOf<Animatable<IntOffset, AnimationVector2D>?>(null)
    }
    this.onPlaced {
        val position = it.positionInParent()
        // Rounded to whole pixels because offset works in IntOffset.
        targetOffset = IntOffset(position.x.roundToInt(), position.y.roundToInt())
    }.offset {
        // Created lazily at the first placed position, so the first layout does not animate from
        // zero.
        val anim = animatable ?: Animatable(targetOffset, IntOffset.VectorConverter).also {
            animatable = it
        }
        // Starts a new animation only when the target moved; animateTo cancels any running one.
        if (anim.targetValue != targetOffset) {
            scope.launch {
                anim.animateTo(targetOffset, spring(stiffness = Spring.StiffnessMediumLow))
            }
        }
        // Offsets by current minus target, so the element is drawn at the animated position while
        // its layout is already at the target.
        animatable?.let { it.value - targetOffset } ?: IntOffset.Zero
    }
}

/**
 * Registers this element for autofill of [autofillTypes]; [onFill] receives the filled value.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit
): Modifier = composed {
    val autofill = LocalAutofill.current
    // Kept across recompositions: only the node that was positioned has the bounds autofill needs.
    val autofillNode = remember(autofillTypes, onFill) { AutofillNode(autofillTypes = autofillTypes, onFill = onFill) }
    LocalAutofillTree.current += autofillNode
    this.onGloballyPositioned {
        // Autofill needs window bounds to place its popup over this element.
        autofillNode.boundingBox = it.boundsInWindow()
    }.onFocusChanged { focusState ->
        autofill?.run {
            if (focusState.isFocused) {
                requestAutofillForNode(autofillNode)
            } else {
                cancelAutofillForNode(autofillNode)
            }
        }
    }
}

/** [messages] with the screen's own executor (the offers screen's top and bottom messages). */
@Composable
fun messageList(messages: ImmutableList<Message>? = null, modifier: Modifier = Modifier, executor: ActionBinder) =
    messages(messages, modifier, executor)

/**
 * [debounceClickableSimple] with its own indication, under the name the text link calls it by (TextLinkKt; the
 * synthetic default form): mask bits 1, 2, 4, 8, 16 and 32 default debounceTime (400 ms), enabled (true),
 * onClickLabel, role, indication (the local one) and interactionSource (null). A null [onClick] leaves the element
 * without a click (the text link's label without an action).
 */
@JvmName("clickable")
fun clickableWithIndication(
    modifier: Modifier,
    debounceTime: Long,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    indication: androidx.compose.foundation.Indication?,
    interactionSource: MutableInteractionSource?,
    onClick: (() -> Unit)?,
    mask: Int,
    marker: Any?,
): Modifier = modifier.composed {
    debounceClickable(
        if (mask and 1 != 0) 400L else debounceTime,
        if (mask and 2 != 0) true else enabled,
        if (mask and 4 != 0) null else onClickLabel,
        if (mask and 8 != 0) null else role,
        if (mask and 16 != 0) androidx.compose.foundation.LocalIndication.current else indication,
        if (mask and 32 != 0) null else interactionSource,
        onClick,
    )
}

/** [clickableWithIndication] (its synthetic default form, JVM name `clickable`) under the name the offer summary card calls. */
@JvmName("clickableWithIndication")
fun clickableWithIndicationDefault(
    modifier: Modifier,
    debounceTime: Long,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    indication: androidx.compose.foundation.Indication?,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    mask: Int,
    marker: Any?,
): Modifier = clickableWithIndication(modifier, debounceTime, enabled, onClickLabel, role, indication, interactionSource, onClick, mask, marker)

/**
 * [debounceClickable] without an indication, in its synthetic default form, under the name the routing tab header
 * calls it by: mask bits 1, 2, 4, 8 and 16 default debounceTime (400 ms), enabled (true), onClickLabel, role and
 * interactionSource (null).
 */
@JvmName("clickableWithoutIndication")
fun clickableWithoutIndicationDefault(
    modifier: Modifier,
    debounceTime: Long,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    mask: Int,
    marker: Any?,
): Modifier = modifier.debounceClickable(
    if (mask and 1 != 0) 400L else debounceTime,
    if (mask and 2 != 0) true else enabled,
    if (mask and 4 != 0) null else onClickLabel,
    if (mask and 8 != 0) null else role,
    null,
    if (mask and 16 != 0) null else interactionSource,
    onClick,
)

/** [redactable] under the name the departures card calls it by. */
@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(15.dp),
    isLoading: Boolean = LocalRedacted.current,
    content: @Composable () -> Any?
) = redactable(modifier, shape, isLoading) { content() }

/** [produceEvery] under the name the departures card calls it by. */
@Composable
@JvmName("rememberPeriodicValue")
fun <T> rememberPeriodicValue(
    interval: Duration,
    durationMatters: OffsetDateTime = OffsetDateTime.MAX,
    produceValue: () -> T
): State<T> = produceEvery(interval, durationMatters, produceValue)
