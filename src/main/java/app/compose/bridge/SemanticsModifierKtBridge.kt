@file:JvmName("SemanticsModifierKtBridge")

package app.compose.bridge

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

// Java-callable form of SemanticsModifierKt.semantics$default (synthetic).

/** SemanticsModifierKt.semantics$default: mask bit 1 defaults mergeDescendants (false, as the library). */
@JvmName("semantics\$default")
fun semanticsDefault(
    modifier: Modifier,
    mergeDescendants: Boolean,
    properties: SemanticsPropertyReceiver.() -> Unit,
    mask: Int,
    marker: Any?
): Modifier = modifier.semantics(if (mask and 1 != 0) false else mergeDescendants, properties)
