@file:JvmName("ColorFilterBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

// Java-callable forms of ColorFilter members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** ColorFilter.Companion.tint-xETnrds$default: mask bit 2 defaults blendMode (SrcIn, as the library). */
@JvmName("tint\$default")
fun tintDefault(companion: ColorFilter.Companion, color: Long, blendMode: BlendMode, mask: Int, marker: Any?): ColorFilter =
    companion.tint(Color(color.toULong()), if (mask and 2 != 0) BlendMode.SrcIn else blendMode)
