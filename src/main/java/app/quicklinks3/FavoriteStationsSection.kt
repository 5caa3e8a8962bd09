/*
 * Renders the favorite-stations section header as one lazy-list item, with a localized title and
 * the display style. FavoriteCountWarning is composed inside the header's slot, so the over-limit
 * hint belongs to the header rather than to a separate list item.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.SectionHeaderWithSlot
import favorites.FavoriteItem
import app.resources2.StringResourceIds
import ui.style.ComposeTextViewStyle
import ticketing.resourceText

class FavoriteStationsSection(
    val favoritesState: State<List<FavoriteItem>>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderItem(itemScope: LazyItemScope) {


        SectionHeaderWithSlot(
            modifier = with(itemScope) {
                // Padding comes before animateItem, so the 24 dp top and 8 dp bottom spacing moves
                // with the item, and the null fade specs leave only placement animation.
                Modifier.padding(top = 24.dp, bottom = 8.dp).animateItem(fadeInSpec = null, fadeOutSpec = null)
            },
            title = resourceText(StringResourceIds.location_search_section_title_favorite_stations),
            style = ComposeTextViewStyle.displayStyle,
            slot = { FavoriteCountWarning(favoritesState).renderCountInfo() }
        )

    }

}
