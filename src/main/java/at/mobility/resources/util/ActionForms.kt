package at.mobility.resources.util

import app.resources2.StringResourceIds
import app.ticketing.DialogActions
import app.ticketing.DialogActionsKt
import app.ticketing.DialogState
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ui.columns.IconSpec

/*
 * The dialog actions and the resource text under the names of this package, which their callers
 * import (the view models' JVM descriptors name the holder at/mobility/resources/util/Actions);
 * each calls the app.ticketing helper, with the defaults of its $default method.
 */

typealias Actions = DialogActions

fun resourceText(id: Int): Text = TextViewKt.resourceText(id)

@JvmName("resourceTextOf")
fun Int.resourceText(): Text = TextViewKt.resourceText(this)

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

fun DialogActions.setSecondaryAction(
    title: Text = TextViewKt.resourceText(StringResourceIds.action_ok),
    enabled: Boolean = true,
    dismissAfter: Boolean = false,
    count: Int = 0,
    state: DialogState = DialogState.DEFAULT,
    iconStyle: IconSpec = IconSpec.BlankIcon.INSTANCE,
    clickAction: () -> Unit,
) = DialogActionsKt.setSecondaryAction(this, title, enabled, dismissAfter, count, state, iconStyle, clickAction)

/**
 * The secondary button [title], shown only while [visibility] is View.VISIBLE, in progress while
 * [loading]; [onClick] is its click (the address form's "use my location").
 */
fun DialogActions.setSecondaryAction(title: Text, visibility: Int, loading: Boolean, onClick: () -> Unit) {
    if (visibility == android.view.View.VISIBLE) {
        setSecondaryAction(title = title, state = if (loading) DialogState.IN_PROGRESS else DialogState.DEFAULT, clickAction = onClick)
    }
}

/** The primary button [title], in progress while [loading]; [onClick] is its click. */
fun DialogActions.setPrimaryAction(title: Text, loading: Boolean, onClick: () -> Unit) =
    setPrimaryAction(title = title, state = if (loading) DialogState.IN_PROGRESS else DialogState.DEFAULT, clickAction = onClick)

/** The primary button [title], greyed out while [disabled]; [loadingState] is its state (an action's progress). */
fun DialogActions.primaryButton(title: Text, disabled: Boolean = false, loadingState: DialogState = DialogState.DEFAULT, onClick: () -> Unit) =
    setPrimaryAction(title = title, enabled = !disabled, state = loadingState, clickAction = onClick)

/** The secondary button [title], greyed out while [disabled]; [loadingState] is its state (an action's progress). */
fun DialogActions.secondaryButton(title: Text, disabled: Boolean = false, loadingState: DialogState = DialogState.DEFAULT, onClick: () -> Unit) =
    setSecondaryAction(title = title, enabled = !disabled, state = loadingState, clickAction = onClick)

/** The primary button [title]; [enabled] is the state of the action it runs (in progress while that runs). */
fun DialogActions.primaryAction(title: Text, enabled: DialogState, onClick: () -> Unit) =
    setPrimaryAction(title = title, state = enabled, clickAction = onClick)

/** The secondary button [title]; [enabled] is the state of the action it runs (in progress while that runs). */
fun DialogActions.secondaryAction(title: Text, enabled: DialogState, onClick: () -> Unit) =
    setSecondaryAction(title = title, state = enabled, clickAction = onClick)

/** The primary button [title]; [onClick] is its click (the help step's buttons). */
fun DialogActions.Primary(title: Text, onClick: () -> Unit) = setPrimaryAction(title = title, clickAction = onClick)

/** The secondary button [title]; [onClick] is its click (the help step's buttons). */
fun DialogActions.Secondary(title: Text, onClick: () -> Unit) = setSecondaryAction(title = title, clickAction = onClick)

/** This text, or the empty text where there is none (a button's label). */
fun Text?.toText(): Text = TextViewKt.orEmpty(this)

/** The primary button "Continue", in progress while [isLoading]; [onClick] is its click (the birthday step's). */
fun DialogActions.primaryAction(isLoading: Boolean, onClick: () -> Unit) =
    setPrimaryAction(title = TextViewKt.resourceText(StringResourceIds.action_continue), state = if (isLoading) DialogState.IN_PROGRESS else DialogState.DEFAULT, clickAction = onClick)
