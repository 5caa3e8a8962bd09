@file:JvmName("ConstraintsBridge")

package app.compose.bridge

import androidx.compose.ui.unit.Constraints

// Java-callable forms of Constraints members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** Constraints.copy-Zbe2FdA$default: mask bits 1, 2, 4, 8 keep this constraints' minWidth, maxWidth, minHeight, maxHeight (the library's defaults). */
@JvmName("copy\$default")
fun copyDefault(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, marker: Any?): Constraints =
    constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth,
        if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight,
        if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )

/** Constraints.getMaxWidth-impl */
@JvmName("getMaxWidth")
fun getMaxWidth(constraints: Constraints): Int = constraints.maxWidth

/** Constraints.Companion.fixed-JhjzzOo(width, height) */
@JvmName("fixed")
fun fixed(width: Int, height: Int): Constraints = Constraints.fixed(width, height)

/** Constraints.Companion.fixedHeight-OenEA2s(height) */
@JvmName("fixedHeight")
fun fixedHeight(height: Int): Constraints = Constraints.fixedHeight(height)
