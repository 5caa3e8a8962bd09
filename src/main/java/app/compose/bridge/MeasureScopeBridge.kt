@file:JvmName("MeasureScopeBridge")

package app.compose.bridge

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

// Java-callable forms of MeasureScope members that javac can't call (synthetic $default).

/** MeasureScope.layout$default: mask bit 4 defaults alignmentLines (emptyMap(), as the library). */
@JvmName("layout\$default")
fun layoutDefault(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>?, placementBlock: Placeable.PlacementScope.() -> Unit, mask: Int, marker: Any?): MeasureResult =
    scope.layout(width, height, if (mask and 4 != 0) emptyMap() else alignmentLines!!, placementBlock)

/** Density.roundToPx-0680j_4 */
@JvmName("roundToPx")
fun roundToPx(scope: MeasureScope, dp: Dp): Int = with(scope) { dp.roundToPx() }
