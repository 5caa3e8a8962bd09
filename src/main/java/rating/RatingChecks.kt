@file:JvmName("RatingChecks")

package rating

import app.rating.RatingFlowHost
import app.rating.RatingFlows
import app.rating.RatingRequest
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/**
 * [RatingFlows.checkRatingWithDelay] with a [Duration]: after [delayOnShow] asks the rating flow
 * which prompt is due ([internalRating]: the flow's completeOnStart), runs it and hands the request
 * to [reviewFlowTrigger].
 */
@Suppress("UNCHECKED_CAST")
fun RatingFlowHost.checkRatingWithDelay(
    internalRating: Boolean = false,
    delayOnShow: Duration,
    reviewFlowTrigger: (RatingRequest) -> Unit,
): Single<RatingRequest> =
    (ratingFlow(internalRating) as Single<Any>)
        .delay(delayOnShow.inWholeMilliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .flatMap { RatingFlows.requestRating(this, it as RatingRequest) as SingleSource<RatingRequest> }
        .doOnSuccess { reviewFlowTrigger(it) }
