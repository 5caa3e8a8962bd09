@file:JvmName("IntroSheetForms")

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.flow5.ToolbarAction
import app.ticketing.Text
import app.ui.result.PermissionFlow
import error.ui.GenericUiData

/** Kotlin form of [BottomSheetHeaderKt.BottomSheetTitleHeader]: the title, [onClose] its close action. */
@Composable
fun BottomSheetTitleHeader(text: Text, onClose: ToolbarAction?) =
    BottomSheetHeaderKt.BottomSheetTitleHeader(text, Modifier, onClose, true, false, currentComposer, 0, 2 or 8 or 16)

/** Kotlin form of [BottomSheetFooterKt.BottomSheetFooter]: the buttons in [content], all else default. */
@Composable
fun BottomSheetFooter(content: @Composable ColumnScope.() -> Unit) =
    BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, app.compose.bridge.ComposableLambdaBridge.asFunction3(content), currentComposer, 0, 1 or 2 or 4 or 8)

/** Kotlin form of [GenericUiKt.GenericUi] with its default modifier, image size and executor. */
@Composable
fun GenericUi(genericUiData: GenericUiData) =
    GenericUiKt.GenericUi(genericUiData, null, null, null, currentComposer, 0, 2 or 4 or 8)

/** Kotlin form of [ActionButtonKt.PrimaryButton]: enabled, untracked, no dialog. */
@Composable
fun PrimaryButton(text: Text, onClick: () -> Unit) =
    ActionButtonKt.PrimaryButton(text, null, null, true, null, onClick, currentComposer, 0, 2 or 4 or 8 or 16)

/** Kotlin form of [ActionButtonKt.SecondaryButton]: enabled, untracked, no dialog. */
@Composable
fun SecondaryButton(text: Text, onClick: () -> Unit) =
    ActionButtonKt.SecondaryButton(text, null, true, null, null, onClick, currentComposer, 0, 2 or 4 or 8 or 16)

/** [fragmentResults] with the contracts' [PermissionFlow] as receiver of [handler]. */
@Composable
fun FragmentResults(handler: PermissionFlow.() -> Unit) = fragmentResults { it.handler() }

