@file:JvmName("RoundedCornerShapeKtBridge")

package app.compose.bridge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

// Java-callable forms of RoundedCornerShapeKt members whose JVM names javac can't name (inline-class mangling).

/** RoundedCornerShapeKt.RoundedCornerShape-0680j_4: all four corners the given size. */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
