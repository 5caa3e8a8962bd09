@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Base for Java classes that implement MeasurePolicy: javac can't override measure-3p2s80s, so a subclass
 * overrides measure(scope, measurables, constraints) with the constraints as their packed long.
 */
abstract class MeasurePolicyAdapter : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}
