/*
 * Composes a caption-styled hint for the favorite stations header when the favorites count is over
 * the limit of ten.
 */
package app.quicklinks3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import compose.redactableTextStub
import favorites.FavoriteItem
import androidx.compose.ui.text.TextStyle
import app.resources2.StringResourceIds
import ui.style.TextStylesKt.captionTextStyle
import ticketing.Text

class FavoriteCountWarning(
    val favoritesState: State<List<FavoriteItem>>
) {

    // Shows a hint only when there are more than 10 favorites.
    @Composable
    fun renderCountInfo() {

        // The check is strictly greater than: 10 favorites show nothing and 11 show the hint.
        if (getFavoriteDepartures(favoritesState).size > 10) {

            // The text resource gets two arguments, the fixed limit "10" and the actual count, for
            // example "10" and "14" for fourteen favorites.
            redactableTextStub(
                text = Text.Res(
                    StringResourceIds.widget_favorite_stations_info,
                    "10", getFavoriteDepartures(favoritesState).size.toString()
                ),
                style = captionTextStyle(TextStyle)
            )

        }


    }

}
