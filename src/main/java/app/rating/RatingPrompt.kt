@file:JvmName("RatingPrompt")

package app.rating

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/**
 * After [delay] asks the rating flow which prompt is due, runs it ([RatingFlows.requestRating]:
 * the NPS survey or the store review) and then hands the request to [show]; disposing it before
 * then cancels the prompt. The form of [RatingFlows.checkRatingWithDelay] a Kotlin caller can
 * give a [Duration].
 */
@Suppress("UNCHECKED_CAST")
fun RatingFlowHost.showRatingPrompt(delay: Duration, show: (Any) -> Unit): Completable =
    (ratingFlow(false) as Single<Any>)
        .delay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .flatMap { RatingFlows.requestRating(this, it as RatingRequest) as io.reactivex.SingleSource<RatingRequest> }
        .doOnSuccess { show(it) }
        .ignoreElement()
