@file:JvmName("VerticalAnchorableBridge")

package app.compose.bridge

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

// Java-callable forms of VerticalAnchorable members whose JVM names javac can't name (inline-class mangling).

/** VerticalAnchorable.linkTo-VpY3zN4$default: mask bit 2 defaults margin, bit 4 goneMargin (0.dp, as the library). */
@JvmName("linkTo\$default")
fun linkToDefault(receiver: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp, mask: Int, marker: Any?) =
    receiver.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin, if (mask and 4 != 0) 0.dp else goneMargin)
