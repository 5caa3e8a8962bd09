@file:JvmName("RoundedCornerShapeKtBridge")

package app.compose.bridge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Java-callable forms of RoundedCornerShapeKt members whose JVM names javac can't name (inline-class mangling).

/** RoundedCornerShapeKt.RoundedCornerShape-0680j_4: all four corners the given size. */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** RoundedCornerShapeKt.RoundedCornerShape-a9UjIt4$default: mask bits 1, 2, 4 and 8 default topStart, topEnd, bottomEnd and bottomStart (0.dp, as the library). */
@JvmName("RoundedCornerShape\$default")
fun roundedCornerShapeDefault(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, mask: Int, marker: Any?): RoundedCornerShape =
    RoundedCornerShape(
        if (mask and 1 != 0) 0.dp else topStart, if (mask and 2 != 0) 0.dp else topEnd,
        if (mask and 4 != 0) 0.dp else bottomEnd, if (mask and 8 != 0) 0.dp else bottomStart
    )
