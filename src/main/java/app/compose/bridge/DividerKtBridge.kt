@file:JvmName("DividerKtBridge")
@file:Suppress("DEPRECATION")

package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java-callable forms of material3 DividerKt members whose JVM names javac can't name (inline-class mangling).

/** DividerKt.Divider-9IZ8Weo(modifier, thickness, color, Composer, changed, defaults) */
@Composable
@JvmName("Divider")
fun DividerBridge(modifier: Modifier = Modifier, thickness: Dp, color: Color) =
    androidx.compose.material3.Divider(modifier, thickness, color)
