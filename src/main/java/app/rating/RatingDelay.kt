@file:JvmName("RatingDelay")

package app.rating

import kotlin.time.Duration

/**
 * The rating delay in milliseconds for RatingFlows; Java reaches Duration's members only under
 * names it cannot spell.
 */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(delay: Duration): Long = delay.inWholeMilliseconds
