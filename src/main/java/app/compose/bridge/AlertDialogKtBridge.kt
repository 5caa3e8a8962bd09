@file:JvmName("AlertDialogKtBridge")

package app.compose.bridge

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

// Java-callable form of material3 AndroidAlertDialog_androidKt.AlertDialog-Oix01E0 (inline-class mangling),
// with the same changed and default masks and the library's defaults.

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colors, tonalElevation, properties) */
@Composable
@JvmName("AlertDialog")
fun AlertDialogBridge(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Any?,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Any?)? = null,
    icon: (@Composable () -> Any?)? = null,
    title: (@Composable () -> Any?)? = null,
    text: (@Composable () -> Any?)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    onDismissRequest, { confirmButton() }, modifier, dismissButton?.let { { it() } }, icon?.let { { it() } },
    title?.let { { it() } }, text?.let { { it() } }, shape,
    containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
)
