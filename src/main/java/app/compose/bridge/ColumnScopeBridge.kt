@file:JvmName("ColumnScopeBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

// Java-callable form of ColumnScope.weight$default (synthetic).

/** ColumnScope.weight$default: mask bit 2 defaults fill (true, as the library). */
@JvmName("weight\$default")
fun weightDefault(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
