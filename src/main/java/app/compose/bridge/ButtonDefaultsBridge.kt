@file:JvmName("ButtonDefaultsBridge")

package app.compose.bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java-callable forms of material3 ButtonDefaults members whose JVM names javac can't name (inline-class mangling).
// A composable bridge takes the same changed and default masks as the library function, with the library's defaults.

/** ButtonDefaults.buttonColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor, Composer, changed, defaults) */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** ButtonDefaults.outlinedButtonColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor, Composer, changed, defaults) */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(
    containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified
): ButtonColors = ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** The form with the receiver last, where the library's changed mask has its bits. */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    defaults: ButtonDefaults,
): ButtonColors = defaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
