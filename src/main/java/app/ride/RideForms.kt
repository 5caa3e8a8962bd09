@file:JvmName("RideForms")

package app.ride

import app.flow5.BaseScreenViewModel
import app.flow5.ScreenAction
import app.ticketing.DialogActions
import app.ticketing.DialogActionsKt
import app.ticketing.DialogState
import app.ui.columns.IconSpec
import app.device.EventSink
import app.flow5.FlowHelpers
import app.fragment.RideStepFragmentable
import app.ticketing.ImageExtensionsKt
import app.ticketing.Text
import app.ticketing.UIImage
import app.ui.compose.SeparatorKt
import app.ui.compose.SeparatorStyle
import com.airbnb.epoxy.ModelCollector

/** Kotlin forms of the dialog, list and action helpers, as the ride's lock error step calls them. */

/** The secondary button [title]; [isLoading] is the state of the action it runs. */
fun DialogActions.setSecondaryAction(title: Text, isLoading: DialogState = DialogState.DEFAULT, clickAction: () -> Unit) =
    DialogActionsKt.setSecondaryAction(this, title, true, false, 0, isLoading, IconSpec.BlankIcon.INSTANCE, clickAction)

fun DialogActions.setPrimaryAction(title: Text, clickAction: () -> Unit) =
    DialogActionsKt.setPrimaryAction(this, title, true, false, 0, DialogState.DEFAULT, IconSpec.BlankIcon.INSTANCE, false, clickAction)

fun ModelCollector.addSeparator(id: String, type: SeparatorStyle) = SeparatorKt.addSeparator(this, id, type)

fun Int.resourceImage(): UIImage = ImageExtensionsKt.resourceImage(this, 0)

/** A typed action of this screen whose result is not used ([BaseScreenViewModel.launchAction]). */
fun <I> BaseScreenViewModel.launchAction(action: suspend (I) -> Any?): ScreenAction<I, Any?> =
    launchAction<I, Any?>(false, action)

/** The step's [result] for the ride, then the step finishes ([FlowHelpers.sendResult]). */
fun BaseScreenViewModel.sendResult(step: RideStepFragmentable, result: Any) =
    FlowHelpers.sendResult(EventSink { sendEvent(it) }, step, result)

/** As [sendResult]; a null [result] only finishes the step. */
fun BaseScreenViewModel.sendOptionalResult(step: RideStepFragmentable, result: Any?) =
    FlowHelpers.sendOptionalResult(EventSink { sendEvent(it) }, step, result)
