/*
 * Supplies the location search's empty state as a composable: a status item showing the no-results
 * image and the empty-route text.
 */
package location.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ticketing.ImageExtensionsKt
import app.ticketing.TextViewKt
import app.ui.compose.StatusItemKt

/** The location search's empty state: no location matches the query. */
object EmptyStateContent {
    /**
     * Each call returns a new lambda, and the item reads the current composer when that lambda is
     * composed.
     */
    fun content(): @Composable () -> Unit = {
        StatusItemKt.StatusItem(
            ImageExtensionsKt.resourceImage(DrawableIds.no_results, 0), null,
            TextViewKt.resourceText(StringResourceIds.location_search_empty_route), null, null, currentComposer, 0, 26,
        )
    }
}
