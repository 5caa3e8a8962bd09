/*
 * Renders the regional brand footer as a lazy list item that animates its placement and fades out
 * while the sheet is expanded. The title is the default branding claim, the fallback icon is a
 * tinted logo, and the logo image comes from the branding lockup URL.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.area.MapFeature
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.compose.RegionalBrandFooter
import app.ticketing.UIImage
import app.ui.content.resourceText
import app.ui.content.tintedResourceImage
import app.ui.content.urlImage
import app.resources.ColorRes

/**
 * LazyColumn item that displays the regional brand footer.
 *
 * The footer is hidden while the sheet is expanded.
 */
internal class HomeItemContent(
    private val sheetExpanded: State<Boolean>,
    private val brandingInfo: State<MapFeature?>
) {
    private fun applyGraphicsLayer(sheetExpanded: State<Boolean>, scope: GraphicsLayerScope) {
        // Alpha switches between fully hidden and fully visible, with no values in between;
        // because only drawing changes, the footer keeps its layout space when hidden.
        scope.alpha = if (isSheetExpanded(sheetExpanded)) 0f else 1f
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderItem(scope: LazyItemScope) {
        val modifier = with(scope) {
            Modifier.graphicsLayer { applyGraphicsLayer(sheetExpanded, this) }.animateItemPlacement()
        }
        val titleText = resourceText(StringResourceIds.branding_claim_default)
        val fallbackIcon = tintedResourceImage(
            DrawableIds.wegfinder_logo_icon_only,
            ColorRes.grey_blue,
            mode = UIImage.TintMode.TINT
        )
        // A missing branding, properties or lockup logo gives a null URL, and that null is still
        // passed to urlImage.
        val logoUrl = getBrandingInfo(brandingInfo)?.properties?.lockupLogo
        RegionalBrandFooter(
            titleText = titleText,
            fallbackIcon = fallbackIcon,
            modifier = modifier,
            logoImage = urlImage(logoUrl)
        )
    }
}
