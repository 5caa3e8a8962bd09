/*
 * Drives the whole app under Robolectric against the backend from Start.prepare, whose requests()
 * lists every request received. The test waits for the main screen's tickets request and then adds
 * a card over the app's own call factory. It opens a flow link and builds
 * TicketingFlowContainerActivity from the intent that the link starts. After that it clicks
 * through views by their text and polls with await between steps. The order matters: the card
 * exists before the flow opens, and Buy is clicked only once its label shows. Checks on
 * backend.requests() confirm which PUT, PATCH and POST calls each step made or skipped.
 */
package ticketing.summary

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.datepicker.base.DatePickerDialogFragment
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import com.google.gson.JsonParser
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ticketing.birthday.BirthdayStepFragment

/**
 * From the start against the backend stand-in: a senior pass's summary requires the user's birth date
 * (DATE_OF_BIRTH); Buy opens the birthday step, whose date picker takes the date, which is saved on the profile, and
 * the flow books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class BirthdayStepJobTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects fragments depth-first, each parent before its children. This means lastOrNull finds
     * the most deeply nested match.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun step(flow: TicketingFlowContainerActivity): BirthdayStepFragment? =
        fragments(flow.supportFragmentManager).filterIsInstance<BirthdayStepFragment>().lastOrNull { it.isResumed }

    /**
     * Returns an empty list when there is no fragment tagged "root" or it has no view yet.
     */
    private fun rootTexts(flow: TicketingFlowContainerActivity): List<String> = LinkStart.texts(flow.supportFragmentManager.findFragmentByTag("root")?.view)

    /**
     * Finds the first shown TextView with exactly this text. It then walks up through its parents,
     * starting with the view itself, and clicks the first clickable one. It throws if no view
     * matches.
     */
    private fun click(view: View?, text: String) {
        val row = view!!.allViews.first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    /**
     * Each round moves the looper clock forward 50 ms and sleeps 20 ms so that background work can
     * finish. On timeout after 60 s it returns without failing.
     */
    private fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            looper.idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The user adds a card as the app's add-card step does: a payment option, its card at the tokeniser, the card saved on it. */
    private fun addCard(base: String) {
        // The calls use the app's own call factory from its generated component, not a separate
        // client.
        val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        val created = http.newCall(Request.Builder().url(base + "v2/payment_options").post("{}".toRequestBody(json)).build()).execute()
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        // The response body is kept as a raw string and embedded unchanged as the credit_card
        // value.
        val card = http.newCall(Request.Builder().url(base + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "4242 4242 4242 4242", "expiry": "3012", "cvc": "123"}""".toRequestBody(json)).build()).execute().body!!.string()
        http.newCall(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json)).build()).execute().close()
    }

    @Test
    fun aSeniorPassAsksForTheBirthDateWhichIsSavedOnTheProfileAndThenBooks() {
        // use closes the backend when the test ends, even if an assertion fails.
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            // The tickets request shows that the main screen has loaded before the card is added.
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            addCard(backend.url())
            LinkStart.open(main, "https://app.example/flow/product?type=senior-pass&provider=citybus")
            // Takes started intents in order until it finds the flow activity's. If no intent is
            // left, first throws.
            val started = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
            // setup takes the activity through create, start and resume so that its fragments have
            // views.
            val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
            await { "Buy for 2,40 €" in rootTexts(flow) }

            // Buy opens the birthday step (the profile has no birth date); nothing is booked
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { step(flow)?.view != null && "Action continue" in LinkStart.texts(step(flow)?.view) }
            println("birthday step: ${LinkStart.texts(step(flow)?.view)}")
            // Opening the step has not saved the flow yet.
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // Continue without a date opens the date picker; a date after the summary's latest birth date shows its
            // error, and Continue saves nothing
            val picker = { fragments(flow.supportFragmentManager).filterIsInstance<DatePickerDialogFragment>().lastOrNull { it.dialog?.isShowing == true } }
            // Waits for a showing picker, sets the date and presses its positive button.
            fun pick(year: Int, month: Int, day: Int) {
                await { picker() != null }
                picker()!!.binding!!.dialogDateSpinnerDatePicker.updateDate(year, month, day)
                (picker()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            click(step(flow)!!.view, "Action continue")
            pick(2001, 5, 1)
            await { "The senior pass is for travellers of 60 and over" in LinkStart.texts(step(flow)?.view) }
            println("too late: ${LinkStart.texts(step(flow)?.view)}")
            assertTrue(LinkStart.texts(step(flow)?.view).toString(), "01.06.2001" in LinkStart.texts(step(flow)?.view))
            click(step(flow)!!.view, "Action continue")
            val clicked = System.currentTimeMillis()
            // Waits a second so that any request or picker set off by Continue would have appeared
            // by the checks below.
            await { System.currentTimeMillis() - clicked > 1000 }
            assertTrue(picker() == null)
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PATCH /user/api/v1/me") })

            // The date's field opens the picker again: the date picked shows in the step, without the error
            click(step(flow)!!.view, "01.06.2001")
            pick(1951, 3, 12)
            await { "12.04.1951" in LinkStart.texts(step(flow)?.view) }
            assertTrue("The senior pass is for travellers of 60 and over" !in LinkStart.texts(step(flow)?.view))
            println("date picked: ${LinkStart.texts(step(flow)?.view)}")

            // Continue saves the birth date on the profile and the flow again: the step ends, and Buy books
            click(step(flow)!!.view, "Action continue")
            // Continue has to both post the flow and close the step before Buy is clicked again.
            await { backend.requests().any { it.startsWith("POST /v1/flow/") } && step(flow) == null }
            assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PATCH /user/api/v1/me") })
            val from = System.currentTimeMillis()
            // Lets the summary settle for two seconds so that the Buy click lands on the updated
            // screen.
            await { System.currentTimeMillis() - from > 2000 }
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Ticket booked" in rootTexts(flow) }
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
        }
    }
}
