@file:JvmName("MeasurableBridge")

package app.compose.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Java-callable forms of Measurable members whose JVM names javac can't name (inline-class mangling).

/** Measurable.measure-BRTryo0 */
@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)
