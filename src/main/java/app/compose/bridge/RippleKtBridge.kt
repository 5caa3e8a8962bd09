@file:JvmName("RippleKtBridge")
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.compose.bridge

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java-callable forms of material RippleKt members whose JVM names javac can't name (inline-class mangling).
// A composable bridge takes the same changed and default masks as the library function, with the library's defaults.

/** RippleKt.rememberRipple-9IZ8Weo(bounded, radius, color, Composer, changed, defaults) */
@Composable
@JvmName("rememberRipple")
fun rememberRippleBridge(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    rememberRipple(bounded, radius, color)
