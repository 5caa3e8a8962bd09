@file:JvmName("ConstraintLayoutKtBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

// The member that the decompiled inline ConstraintLayout calls and constraintlayout-compose 1.1.1 (the served version) no longer has.

/**
 * ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy: the measure policy of an inline ConstraintLayout over
 * [scope]'s constraints, and the callback that makes it measure again when the scope's helpers change.
 */
@Composable
fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurerRef: Any
): Pair<MeasurePolicy, () -> Unit> {
    // Measurer is internal to the library, so Java hands it in as Any.
    val measurer = measurerRef as Measurer
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    return remember(optimizationLevel) {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
            // Read so that a change of the helpers measures again.
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) { with(measurer) { performLayout(measurables) } }
        }
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}
