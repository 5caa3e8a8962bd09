package intro

import app.ticketing.Text
import app.ticketing.UIImage

/** What an intro page shows: its headline, image, title and description (the registration step's intro). */
data class IntroContent(
    val headline: Text,
    val image: UIImage,
    val title: Text,
    val description: Text,
)
