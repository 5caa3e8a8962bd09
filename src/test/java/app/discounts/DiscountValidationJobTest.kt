package app.discounts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.time.Duration
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the start against the backend stand-in: the discounts link; a discount card picked asks for its number, which
 * the server validates: a wrong number is refused with the server's text, the right one adds the card, which is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class DiscountValidationJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun views(v: View?): List<View> = listOfNotNull(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** The views of the screens shown: the activity's and its dialogs'. */
    private fun shown(main: org.robolectric.android.controller.ActivityController<at.mobility.imobility.ui.screens.MainActivity>): List<View> =
        LinkStart.fragments(main.get().supportFragmentManager).filter { it.isAdded }.mapNotNull { it.view }.distinct() +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun allNodes(main: org.robolectric.android.controller.ActivityController<at.mobility.imobility.ui.screens.MainActivity>) =
        shown(main).flatMap { views(it) }.filterIsInstance<ViewRootForTest>().distinct().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(main: org.robolectric.android.controller.ActivityController<at.mobility.imobility.ui.screens.MainActivity>) =
        shown(main).flatMap { LinkStart.texts(it) }

    private fun tap(main: org.robolectric.android.controller.ActivityController<at.mobility.imobility.ui.screens.MainActivity>, label: String) {
        allNodes(main).lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }?.let { return run { it.config[SemanticsActions.OnClick].action!!.invoke() } }
        val text = shown(main).flatMap { views(it) }.last { it is TextView && it.text.toString() == label }
        generateSequence(text) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun type(main: org.robolectric.android.controller.ActivityController<at.mobility.imobility.ui.screens.MainActivity>, text: String) {
        val field = allNodes(main).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (field != null) field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        else (shown(main).flatMap { views(it) }.last { it is EditText } as EditText).setText(text)
    }

    /** Runs the main looper 50 ms of its clock at a time until [done] (the validation's action reports on the clock). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Half a second of the main looper's clock (the typed text reaches the screen's state; a failed action takes no new run for 300 ms). */
    private fun settle() {
        var ticks = 0
        await { ++ticks > 10 }
    }

    @Test
    fun aDiscountCardsNumberIsValidatedAndAWrongOneRefused() {
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            val component = (app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            runBlocking { component.userRepositoryProvider.get().login("ann@example.org", "secret-ann") }
            LinkStart.open(main, "https://app.example/discounts")
            LinkStart.await { "Action add discounts" in texts(main) }
            // The card picked from the catalogue asks for its number
            tap(main, "Action add discounts")
            LinkStart.await { "Discount cards" in texts(main) }
            type(main, "stud")
            LinkStart.await { "Student card" in texts(main) }
            tap(main, "Student card")
            LinkStart.await { "Card number" in texts(main) }
            assertTrue(texts(main).toString(), "Action validate card now" in texts(main))

            // A wrong number: the server refuses it and its text is shown
            type(main, "12345678")
            settle()
            tap(main, "Action validate card now")
            val refused = "The card number 12345678 is not valid"
            await { texts(main).any { refused in it } }
            assertTrue(texts(main).toString(), texts(main).any { refused in it })

            // The right one: the card is validated and added; saved, the profile holds it valid
            type(main, "12345674")
            settle()
            tap(main, "Action validate card now")
            await { "Action save" in texts(main) }
            tap(main, "Action save")
            await { "PATCH /user/api/v1/me" in backend.requests() }
            assertEquals(2, backend.requests().count { it == "POST /v1/validation/student_card" })
            val http = component.retrofitProvider.get().callFactory()
            val me = http.newCall(Request.Builder().url(backend.url() + "user/api/v1/me").build()).execute().body!!.string()
            val card = JsonParser.parseString(me).asJsonObject["data"].asJsonObject["discount_cards"].asJsonArray.single().asJsonObject
            assertEquals(me, "student_card", card["id"].asString)
            assertEquals(me, "valid", card["validation"].asJsonObject["state"].asString)
        }
    }
}
