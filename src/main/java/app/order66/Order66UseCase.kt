package app.order66

import javax.inject.Inject
import model.support.SupportData

/**
 * The self-service notice the start shows first when the backend asks for one. No source for it is
 * known (no API or config names its URL), so there is nothing to show.
 */
class Order66UseCase @Inject constructor() {
    suspend operator fun invoke(): SupportData? = null
}
