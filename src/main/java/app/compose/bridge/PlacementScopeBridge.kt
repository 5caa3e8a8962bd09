@file:JvmName("PlacementScopeBridge")

package app.compose.bridge

import androidx.compose.ui.layout.Placeable

// Java-callable forms of Placeable.PlacementScope members that javac can't call (synthetic $default).

/** Placeable.PlacementScope.place$default: mask bit 4 defaults zIndex (0f, as the library). */
@JvmName("place\$default")
fun placeDefault(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) =
    with(scope) { placeable.place(x, y, if (mask and 4 != 0) 0f else zIndex) }
