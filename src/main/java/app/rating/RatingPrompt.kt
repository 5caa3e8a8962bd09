@file:JvmName("RatingPrompt")

package app.rating

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/**
 * After [delay] asks the rating flow whether to prompt now and hands its answer to [show];
 * disposing it before then cancels the prompt.
 */
fun RatingFlowHost.showRatingPrompt(delay: Duration, show: (Any) -> Unit): Completable =
    Single.timer(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .flatMap { ratingFlow(false) }
        .doOnSuccess { show(it) }
        .ignoreElement()
