@file:JvmName("LazyItemScopeBridge")

package app.compose.bridge

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * LazyItemScope.animateItemPlacement$default of foundation 1.6 (1.7 has animateItem): the item's placement animates,
 * with the library's spec when mask bit 1 defaults it; no fade, as animateItemPlacement.
 */
@JvmName("animateItemPlacement\$default")
fun animateItemPlacementDefault(scope: LazyItemScope, modifier: Modifier, spec: FiniteAnimationSpec<IntOffset>?, mask: Int, marker: Any?): Modifier =
    with(scope) {
        if (mask and 1 != 0 || spec == null) modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
        else modifier.animateItem(fadeInSpec = null, placementSpec = spec, fadeOutSpec = null)
    }
