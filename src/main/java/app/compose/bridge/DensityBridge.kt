@file:JvmName("DensityBridge")

package app.compose.bridge

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

// Java-callable forms of Density and IntSize members whose JVM names javac can't name (inline-class mangling).

/** Density.toDp-u2uoSUM(int) of IntSize.getHeight-impl: a measured height in pixels as dp. */
@JvmName("heightToDp")
fun heightToDp(density: Density, size: IntSize?): Float = with(density) { size!!.height.toDp().value }
