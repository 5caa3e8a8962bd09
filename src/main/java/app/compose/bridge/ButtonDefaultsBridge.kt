@file:JvmName("ButtonDefaultsBridge")

package app.compose.bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java-callable form of material3 ButtonDefaults.buttonColors-ro_MJ88. The receiver comes last, where the
// library's changed mask has its bits, so the changed and default masks of the decompiled call stand.

@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    defaults: ButtonDefaults,
): ButtonColors = defaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
