package app.quicklink

import app.ticketing.Text
import app.ticketing.UIImage

/** What an empty favourites list shows instead: a [title], a [description] and an [illustration]. */
data class FavoriteInfo(
    val title: Text,
    val description: Text,
    val illustration: UIImage?,
)
