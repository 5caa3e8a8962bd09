/*
 * Renders the transport filter teasers as one lazy-list item, and sends a picked teaser's filter
 * to the view model.
 */
package app.quicklinks3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import routing.RouteFiltersContent
import app.ui.teaser.TransportTeasers

class SearchHistoryItem(
    val viewModel: RouteHomeViewModel
) {

    @Composable
    fun renderItem(itemScope: LazyItemScope) {
        RouteFiltersContent(
            teasers = TransportTeasers.INSTANCE.createTransportTeasers(
                { filter: Any? -> viewModel.selectFilter(filter as String) }
            )
        )
    }
}
