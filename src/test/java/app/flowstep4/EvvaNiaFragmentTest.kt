/*
 * Drives an EvvaNia step built directly from a current time, a latest end, a target page and two
 * proxies. The rental API proxy records each postOrder call and answers with one fixed
 * GenericUiData. The test checks the offered durations and selects one. It then fires the primary
 * action and runs the main looper for five seconds of virtual time. Finally it checks the posted
 * body, the shown answer and the new primary button title.
 */
package app.flowstep4

import android.os.Looper
import app.api2.RentalApi
import app.flow5.BaseScreenViewModel
import app.resources2.StringResourceIds
import app.ticketing.Text
import error.ui.GenericUiData
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

/**
 * The extend-booking step (a partner's extend-rental action): it offers the durations that end before the
 * booking's latest end, posts the chosen end to the rental's page and then shows the page's answer.
 */
@RunWith(RobolectricTestRunner::class)
class EvvaNiaFragmentTest {
    private val posted = mutableListOf<Pair<String, JsonObject>>()
    private val answer = GenericUiData(null, Text.Plain("Extended"), null, null, null, null)
    private val rentals = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RentalApi::class.java)) { _, m, args ->
        if (m.name == "postOrder") {
            posted += args[0] as String to args[1] as JsonObject
            Observable.just(answer)
        } else null
    } as RentalApi
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor

    @Test
    fun theChosenDurationIsPostedAndTheAnswerShown() {
        val now = OffsetDateTime.parse("2026-12-15T10:00+01:00")
        // Between now at 10:00 and the latest end at 11:10 there are 70 minutes, and the expected
        // options stop at 1.0 hour.
        val step = EvvaNiaFragment(now, OffsetDateTime.parse("2026-12-15T11:10+01:00"), "https://rent.example.org/booking/7/extend", executor, rentals)

        assertEquals(listOf(0.25f, 0.5f, 1.0f), step.durationOptions)

        // Index 2 selects 1.0 hour, so the posted timestamp is 10:00 plus one hour: 11:00 with the
        // same +01:00 offset.
        step.setSelectedOptionIndex(2)
        (step as BaseScreenViewModel).actions!!.primaryAction!!.clickAction.invoke()
        // idleFor advances the looper's clock as well as running queued tasks, so posts delayed by
        // up to five seconds run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals("https://rent.example.org/booking/7/extend", posted.single().first)
        assertEquals("2026-12-15T11:00+01:00", posted.single().second["timestamp"]!!.jsonPrimitive.content)
        assertSame(answer, step.getGenericUI())
        assertEquals(Text.ResourceTitle(StringResourceIds.action_ok), (step as BaseScreenViewModel).actions!!.primaryAction!!.title)
    }
}
