@file:JvmName("TextForms")

package app.ticketing

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.resources2.StringResourceIds
import app.ui.columns.IconSpec

/*
 * The Kotlin forms of the text, image and dialog-action helpers that stand in the Java classes
 * TextViewKt, ImageExtensionsKt, DialogActionsKt and DimensionUtils: Kotlin callers import them
 * from this package as top-level functions, extensions and extension properties. Each one calls
 * the Java helper, with the defaults its $default method gives.
 */

/** Text under the name other-version callers use (they assign plainText results to it). */
typealias LocalizedText = Text

/** UIImage, its tint mode and the dialog button state under the names other-version callers use. */
typealias Image2 = UIImage

typealias TintMode = UIImage.TintMode

typealias ButtonState = DialogState

fun resourceText(id: Int): Text = TextViewKt.resourceText(id)

@JvmName("resourceTextOf")
fun Int.resourceText(): Text = TextViewKt.resourceText(this)

val Int.resourceText: Text
    get() = TextViewKt.resourceText(this)

fun plainText(text: String): Text = TextViewKt.plainText(text)

@JvmName("plainTextOf")
fun String.plainText(): Text = TextViewKt.plainText(this)

val String.plainText: Text
    get() = TextViewKt.plainText(this)

fun TextView.setTextWithLinks(text: Text?) = TextViewKt.setTextWithLinks(this, text)

fun Text?.orEmpty(): Text = TextViewKt.orEmpty(this)

fun android.widget.EditText.setOnTextChanged(listener: ((String) -> Unit)?) = TextViewKt.setOnTextChanged(this, listener)

fun Button.setButtonText(text: Text?) = TextViewKt.setButtonText(this, text)

fun resourceImage(id: Int, tint: Int = 0): UIImage = ImageExtensionsKt.resourceImage(id, tint)

@JvmName("resourceImageOf")
fun Int.resourceImage(tint: Int = 0): UIImage = ImageExtensionsKt.resourceImage(this, tint)

fun tintedResourceImage(id: Int, color: Int = 0, mode: UIImage.TintMode = UIImage.TintMode.AUTO): UIImage =
    ImageExtensionsKt.tintedResourceImage(id, color, mode)

@JvmName("tintedResourceImageOf")
fun Int.tintedResourceImage(tint: Int = 0, tintMode: UIImage.TintMode = UIImage.TintMode.AUTO): UIImage =
    ImageExtensionsKt.tintedResourceImage(this, tint, tintMode)

fun urlImage(url: String?, tint: Int? = null): UIImage? = ImageExtensionsKt.urlImage(url, tint)

/** The dialog's action holder under the name the Kotlin callers use (its JVM descriptors name it Actions). */
typealias Actions = DialogActions

fun buildActions(builder: DialogActions.() -> Unit): DialogActions = DialogActionsKt.buildActions(builder)

fun DialogActions.setPrimaryAction(
    title: Text = TextViewKt.resourceText(StringResourceIds.action_ok),
    enabled: Boolean = true,
    dismissAfter: Boolean = false,
    count: Int = 0,
    state: DialogState = DialogState.DEFAULT,
    iconStyle: IconSpec = IconSpec.BlankIcon.INSTANCE,
    mainActionStyle: Boolean = false,
    clickAction: () -> Unit,
) = DialogActionsKt.setPrimaryAction(this, title, enabled, dismissAfter, count, state, iconStyle, mainActionStyle, clickAction)

/** The form that names the button's state [action]; the trailing lambda is its click. */
fun DialogActions.setPrimaryAction(
    text: Text,
    enabled: Boolean = true,
    action: DialogState,
    clickAction: () -> Unit,
) = DialogActionsKt.setPrimaryAction(this, text, enabled, false, 0, action, IconSpec.BlankIcon.INSTANCE, false, clickAction)

/** The form that names the click [onActionClicked]. */
fun DialogActions.setPrimaryAction(
    text: Text,
    state: DialogState,
    onActionClicked: () -> Unit,
) = DialogActionsKt.setPrimaryAction(this, text, true, false, 0, state, IconSpec.BlankIcon.INSTANCE, false, onActionClicked)

fun DialogActions.setSecondaryAction(
    title: Text = TextViewKt.resourceText(StringResourceIds.action_ok),
    enabled: Boolean = true,
    dismissAfter: Boolean = false,
    count: Int = 0,
    state: DialogState = DialogState.DEFAULT,
    iconStyle: IconSpec = IconSpec.BlankIcon.INSTANCE,
    clickAction: () -> Unit,
) = DialogActionsKt.setSecondaryAction(this, title, enabled, dismissAfter, count, state, iconStyle, clickAction)

fun dp(value: Int): Int = DimensionUtils.dpToPx(value)

val Int.dp: Int
    get() = DimensionUtils.dpToPx(this)

/** This many dp in pixels, as the float the sheet animation values take. */
val Int.px: Float
    get() = DimensionUtils.dpToPx(this).toFloat()

fun textOf(id: Int): Text = TextViewKt.resourceText(id)

fun textRes(id: Int): Text = TextViewKt.resourceText(id)

fun textResource(id: Int): Text = TextViewKt.resourceText(id)

fun stringResource(id: Int): Text = TextViewKt.resourceText(id)

fun Int.resourceTitle(): Text = TextViewKt.resourceText(this)

fun rawText(text: String): Text = TextViewKt.plainText(text)

fun String.toText(): Text = TextViewKt.plainText(this)

fun Int.toImage(): UIImage = ImageExtensionsKt.resourceImage(this, 0)

fun Int.toTintedResourceImage(tint: Int = 0, tintMode: UIImage.TintMode = UIImage.TintMode.AUTO): UIImage =
    ImageExtensionsKt.tintedResourceImage(this, tint, tintMode)

fun tintedImage(id: Int, tint: Int = 0, tintMode: UIImage.TintMode = UIImage.TintMode.AUTO): UIImage =
    ImageExtensionsKt.tintedResourceImage(id, tint, tintMode)

fun ImageView.loadInto(data: UIImage?, callback: ((Boolean) -> Unit)? = null) =
    ImageExtensionsKt.loadInto(this, data, callback)

/** Kotlin form of [AnimatorSetKt.seekToFraction]. */
fun android.animation.AnimatorSet.seekToFraction(fraction: Float) = AnimatorSetKt.seekToFraction(this, fraction)

/** The secondary button [title]; a greyed-out one can't be pressed. */
fun DialogActions.setSecondaryAction(
    title: Text,
    isGrayedOut: Boolean,
    clickAction: () -> Unit,
) = setSecondaryAction(title = title, enabled = !isGrayedOut, clickAction = clickAction)

/** Top-level form of [ImageView.loadInto] without a callback (ImageModel). */
fun loadInto(imageView: ImageView, data: UIImage?) = ImageExtensionsKt.loadInto(imageView, data, null)

/** The form that disables the button with [isDisabled] and shows the [state] of the action it runs. */
fun DialogActions.setPrimaryAction(
    title: Text,
    isDisabled: Boolean,
    state: kotlinx.coroutines.flow.StateFlow<DialogState>,
    clickAction: () -> Unit,
) = DialogActionsKt.setPrimaryAction(this, title, !isDisabled, false, 0, state.value, IconSpec.BlankIcon.INSTANCE, false, clickAction)

/** The resource text [id] under the constructor form other-version callers write (Text(R.string.x)). */
fun Text(id: Int): Text = TextViewKt.resourceText(id)

/** The primary button [text], showing the [state] of the action it runs; [onClick] is its click. */
fun DialogActions.primaryAction(text: Text, state: DialogState, onClick: () -> Unit) =
    DialogActionsKt.setPrimaryAction(this, text, true, false, 0, state, IconSpec.BlankIcon.INSTANCE, false, onClick)

/** The primary button [text], [enabled] or not, showing progress while [loading]; [clickListener] is its click. */
fun DialogActions.primaryAction(text: Text, enabled: Boolean, loading: Boolean, clickListener: () -> Unit) =
    DialogActionsKt.setPrimaryAction(this, text, enabled, false, 0, if (loading) DialogState.IN_PROGRESS else DialogState.DEFAULT,
        IconSpec.BlankIcon.INSTANCE, false, clickListener)

/** A server message as the pending chat shows it: the message as it came; a missing one shows no text. */
fun displayTextOf(message: String?): Text = TextViewKt.plainText(message.orEmpty())

/** A flow error's message as the pending chat shows it; a missing one shows no text. */
fun displayTextOf(message: Text?): Text = message.orEmpty()
