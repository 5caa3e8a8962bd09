@file:JvmName("StashFlowBannerForms")

package routing.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model2.StashedFlowModel

/**
 * The banner of the user's stashed flow over the routing home, as the home screen calls it: the
 * decompiled [StashFlowBannerContainerKt.stashedFlowBannerContainer] (its corner button gets
 * [onProfileButtonClick], the banner [onStashFlowBannerClicked]; a null model hides the banner).
 */
@Composable
fun StashFlowBannerContainer(
    showBackground: Boolean,
    stashedFlowModel: StashedFlowModel?,
    onProfileButtonClick: () -> Unit,
    onStashFlowBannerClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = StashFlowBannerContainerKt.stashedFlowBannerContainer(
    showBackground, stashedFlowModel, onProfileButtonClick, onStashFlowBannerClicked, modifier, currentComposer, 0, 0,
)
