/*
 * Builds the rating store and ReviewPrompt through ReviewModule's provider methods, with a
 * JSON-backed state store, AppPreferences and a review manager given FlowSettings from a
 * reflection proxy. Tests read the stored RatingData after prompt calls and pass hand-made
 * RatingData to isEligibleForPrompt to check the three-week rule. They also ask
 * determinePromptType which request applies.
 */
package rating.prompt

import android.os.SystemClock
import app.flow2.FlowSettings
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.rating.RatingData
import app.rating.RatingRequest
import app.rating2.ReviewModule
import app.ticketing.JsonUtil
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app-rating prompt as the review module builds it: app opens are recorded once a day in the
 * stored rating state, answers are kept there, and the in-app rating needs opens in each of the
 * last three weeks.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {
    private val context = RuntimeEnvironment.getApplication()
    private val module = ReviewModule()
    /**
     * Answers false for every method returning a primitive boolean and null for all others; a
     * method returning another primitive would throw on that null.
     */
    private val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as FlowSettings

    @Test
    fun opensAndAnswersAreStoredAndThreeWeeksOfOpensMakeTheUserEligible() {
        // DateUtils reads Robolectric's clock: bring it to the real time that the prompt stores.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Each test builds its own store and prompt from the module rather than sharing one.
        val store = module.provideRatingStore(context, ReviewStateJsonStore(JsonUtil.instance.json))
        val prompt = module.provideRatingPolicy(store, AppPreferences(PrefsStore(context), JsonUtil.instance) { null },
            module.provideReviewManager(context, settings)) as ReviewPrompt
        fun state() = store.data.blockingFirst() as RatingData

        // Two starts on the same day store only one open timestamp.
        prompt.ratingFlowStart().blockingGet()
        prompt.ratingFlowStart().blockingGet()
        assertEquals(1, state().appOpenedTimestamps.size)
        // A single recorded open is not enough to be eligible.
        assertFalse(prompt.isEligibleForPrompt(state()))

        // A cancel followed by a success must leave both flags set in the stored state.
        prompt.ratingFlowCancel().blockingGet()
        prompt.ratingFlowSuccess().blockingGet()
        assertTrue(state().hasGivenNpsRating && state().hasSeenFlowSuccess)

        val now = System.currentTimeMillis()
        fun daysAgo(days: Long) = now - TimeUnit.DAYS.toMillis(days)
        val empty = emptySet<Long>()
        // Opens 20, 10 and 1 days ago fall into each of the last three weeks; dropping the 10-day
        // open leaves the middle week empty, so eligibility fails.
        assertTrue(prompt.isEligibleForPrompt(RatingData(setOf(daysAgo(20), daysAgo(10), daysAgo(1)), empty, empty, false, false)))
        assertFalse(prompt.isEligibleForPrompt(RatingData(setOf(daysAgo(20), daysAgo(1)), empty, empty, false, false)))
    }

    @Test
    fun aUserNeverAskedIsAskedForTheNpsRating() {
        val store = module.provideRatingStore(context, ReviewStateJsonStore(JsonUtil.instance.json))
        val prompt = module.provideRatingPolicy(store, AppPreferences(PrefsStore(context), JsonUtil.instance) { null },
            module.provideReviewManager(context, settings)) as ReviewPrompt

        // With fresh stored state and no earlier answers, the NPS request is chosen.
        assertEquals(RatingRequest.NPS, prompt.ratingFlow(false).blockingGet())
    }

    @Test
    fun aUserAskedWithinNinetyDaysIsNotAskedAgain() {
        val store = module.provideRatingStore(context, ReviewStateJsonStore(JsonUtil.instance.json))
        val prompt = module.provideRatingPolicy(store, AppPreferences(PrefsStore(context), JsonUtil.instance) { null },
            module.provideReviewManager(context, settings)) as ReviewPrompt
        // Puts one timestamp, days in the past, into both of RatingData's second and third sets,
        // with no opens and both flags false.
        fun askedDaysAgo(days: Long) = setOf(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))
            .let { RatingData(emptySet<Long>(), it, it, false, false) }

        // Asked 10 days ago gives NONE and 200 days ago gives NPS, so the cut-off lies between the
        // two.
        assertEquals(RatingRequest.NONE, ReviewPrompt.determinePromptType(false, prompt, askedDaysAgo(10)))
        assertEquals(RatingRequest.NPS, ReviewPrompt.determinePromptType(false, prompt, askedDaysAgo(200)))
    }
}
