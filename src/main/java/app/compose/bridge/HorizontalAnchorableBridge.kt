@file:JvmName("HorizontalAnchorableBridge")

package app.compose.bridge

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

// Java-callable forms of HorizontalAnchorable members whose JVM names javac can't name (inline-class mangling).

/** HorizontalAnchorable.linkTo-VpY3zN4$default: mask bit 2 defaults margin, bit 4 goneMargin (0.dp, as the library). */
@JvmName("linkTo\$default")
fun linkToDefault(receiver: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp, mask: Int, marker: Any?) =
    receiver.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin, if (mask and 4 != 0) 0.dp else goneMargin)
