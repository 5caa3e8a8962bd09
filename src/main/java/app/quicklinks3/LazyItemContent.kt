/*
 * Renders one favorite entry of a lazy list inside SwipeToDelete, so a swipe removes it through
 * deleteFavorite.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.ui.compose.SwipeToDelete
import model.FavoriteEntry

class LazyItemContent(

    val entries: List<FavoriteEntry>,
    val favoriteActions: FavoriteActions,
    val time: Long,
    val viewModel: RouteHomeViewModel

) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderLazyItem(itemScope: LazyItemScope, i: Int) {

        // The index must be within the entries list. rememberUpdatedState lets the delete callback
        // and content see the entry now at this index after the list changes.
        val favorite = rememberUpdatedState(entries[i])

        // animateItemPlacement animates the remaining rows as entries move.
        SwipeToDelete(
            modifier = with(itemScope) { Modifier.animateItemPlacement() },
            onDelete = { deleteFavorite(favoriteActions, favorite) }
        ) {

            renderFavorite(time, viewModel, favorite)

        }


    }

}
