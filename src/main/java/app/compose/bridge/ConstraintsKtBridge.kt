@file:JvmName("ConstraintsKtBridge")

package app.compose.bridge

import androidx.compose.ui.unit.Constraints

// Java-callable forms of ConstraintsKt members that javac can't call (synthetic $default).

/** ConstraintsKt.Constraints$default: mask bits 1-8 default minWidth (0), maxWidth (Infinity), minHeight (0), maxHeight (Infinity), as the library. */
@JvmName("Constraints\$default")
fun constraintsDefault(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, marker: Any?): Constraints =
    Constraints(
        if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight, if (mask and 8 != 0) Constraints.Infinity else maxHeight
    )
