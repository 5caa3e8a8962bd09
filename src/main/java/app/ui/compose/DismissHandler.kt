@file:JvmName("DismissHandlerComposable")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.flow5.DiscardDialog

/** Kotlin entry to the Java composable [DismissHandlerKt.DismissHandler]; without a dialog it asks with the default one. */
@Composable
fun DismissHandler(canDismiss: () -> Boolean, dialog: DiscardDialog? = DiscardDialog.getDefault()) {
    DismissHandlerKt.DismissHandler(canDismiss, dialog, currentComposer, 0, 0)
}

/**
 * [DismissHandler] for a dismissal of [kind] (the step's sheet swiped away): the sheet asks with the default dialog
 * while [canDismiss] is false, as a step's navigation view model guards it (app.navigation.navigationViewModel).
 */
@Composable
fun DismissHandler(canDismiss: () -> Boolean, @Suppress("UNUSED_PARAMETER") kind: steps.DismissKind) =
    DismissHandler(canDismiss, DiscardDialog.getDefault())
