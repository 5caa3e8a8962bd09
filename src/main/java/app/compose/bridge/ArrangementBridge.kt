@file:JvmName("ArrangementBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

// Java-callable forms of Arrangement members whose JVM names javac can't name (inline-class mangling).

/** Arrangement.spacedBy-0680j_4(float) */
@JvmName("spacedBy")
fun spacedBy(arrangement: Arrangement, space: Dp): Arrangement.HorizontalOrVertical = arrangement.spacedBy(space)

/** Arrangement.spacedBy-D5KLDUw(float, Alignment.Horizontal) */
@JvmName("spacedBy")
fun spacedBy(arrangement: Arrangement, space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal =
    arrangement.spacedBy(space, alignment)

/** Arrangement.spacedBy-D5KLDUw(float, Alignment.Vertical) */
@JvmName("spacedBy")
fun spacedBy(arrangement: Arrangement, space: Dp, alignment: Alignment.Vertical): Arrangement.Vertical =
    arrangement.spacedBy(space, alignment)
