package app.news

import javax.inject.Inject
import model.support.SupportData

/**
 * The news articles the start shows after the tutorial. No news source is known (the news API has no
 * endpoint and no config names a news URL), so there is nothing to show.
 */
class NewsUseCase @Inject constructor() {
    suspend operator fun invoke(): List<SupportData>? = null
}
