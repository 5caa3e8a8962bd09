package ticketing.summary

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di2.DaggerAppComponent
import app.ticketing.flow.TicketingFlowFragment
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import travelreason.TravelReasonFragment

/**
 * From the start against the backend stand-in: a product whose summary requires the trip's reason, and one that
 * requires Bluetooth, open their step on Buy; the user gives the reason (none is refused with the server's message) /
 * allows Bluetooth and turns it on, and the flow books.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class ReasonAndBluetoothStepsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified F : Fragment> shown(activity: TicketingFlowContainerActivity): F? =
        fragments(activity.supportFragmentManager).filterIsInstance<F>().lastOrNull { it.isResumed }

    private fun rootTexts(activity: TicketingFlowContainerActivity): List<String> =
        activity.supportFragmentManager.findFragmentByTag("root")?.view?.allViews?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty()

    private fun click(view: View?, text: String) {
        val row = view!!.allViews.first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
    }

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
        val http = ((app as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).retrofitProvider.get().callFactory()
        val json = "application/json".toMediaType()
        val created = http.newCall(Request.Builder().url(base + "v2/payment_options").post("{}".toRequestBody(json)).build()).execute()
        val apiKey = JsonParser.parseString(created.body!!.string()).asJsonObject["credit_card"].asJsonObject["api_key"].asString
        val card = http.newCall(Request.Builder().url(base + "cc").header("Api-Key", apiKey)
            .post("""{"brand": "visa", "identifier": "4242 4242 4242 4242", "expiry": "3012", "cvc": "123"}""".toRequestBody(json)).build()).execute().body!!.string()
        http.newCall(Request.Builder().url(created.header("Location")!!).patch("""{"credit_card": $card}""".toRequestBody(json)).build()).execute().close()
    }

    /** Opens the flow of product [type] by its link, with a card on file, waits for its summary and taps Buy. */
    private fun buy(backend: backend.Backend, type: String): TicketingFlowContainerActivity {
        val main = LinkStart.launch()
        LinkStart.await { "GET /v1/tickets" in backend.requests() }
        addCard(backend.url())
        LinkStart.open(main, "https://app.example/flow/product?type=$type&provider=citybus")
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == TicketingFlowContainerActivity::class.java.name }
        val flow = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, started).setup().get()
        await { "Buy for 2,40 €" in rootTexts(flow) }
        click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
        return flow
    }

    @Test
    fun aBusinessProductAsksForTheTripsReasonWhichIsSavedIntoTheFlowAndThenBooks() {
        Start.prepare().use { backend ->
            val flow = buy(backend, "business-pass")

            // Buy opens the travel reason step (the summary has none); nothing is booked
            await { shown<TravelReasonFragment>(flow)?.view?.let { "Action continue" in LinkStart.texts(it) } == true }
            val step = shown<TravelReasonFragment>(flow)!!.requireView()
            println("travel reason step: ${LinkStart.texts(step)}")
            assertTrue(LinkStart.texts(step).toString(), "Travel reason pagetitle" in LinkStart.texts(step))
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // No reason: the server refuses the save, its message shows and the step stays
            click(step, "Action continue")
            await { "Give the reason of your trip" in LinkStart.texts(step) }
            println("refused: ${LinkStart.texts(step)}; requests: ${backend.requests()}")
            assertTrue(LinkStart.texts(step).toString(), "Give the reason of your trip" in LinkStart.texts(step))
            assertTrue(shown<TravelReasonFragment>(flow)?.view === step)

            // The reason typed is saved into the flow as the summary's, the step ends, and Buy books
            step.allViews.filterIsInstance<EditText>().single().setText("Customer visit")
            click(step, "Action continue")
            await { backend.requests().any { it.startsWith("POST /v1/flow/") } && shown<TravelReasonFragment>(flow) == null }
            assertEquals("Customer visit", flow.viewModel.flowModel?.summaryScreen?.travelReason?.reason)
            assertEquals(emptyList<Any>(), flow.viewModel.flowModel?.summaryScreen?.requirements)
            val from = System.currentTimeMillis()
            await { System.currentTimeMillis() - from > 2000 }
            click(flow.supportFragmentManager.findFragmentByTag("root")!!.view, "Buy for 2,40 €")
            await { "Ticket booked" in rootTexts(flow) }
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }

    @Test
    fun aLockProductAsksToAllowAndTurnOnBluetoothAndThenBooks() {
        Start.prepare().use { backend ->
            val bluetooth = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(app).denyPermissions(*bluetooth)
            val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            adapter.disable()
            val flow = buy(backend, "lock-pass")

            // Buy opens the Bluetooth step (Bluetooth neither allowed nor on); nothing is booked
            await { shown<TicketingFlowFragment>(flow)?.view?.let { "Action continue" in LinkStart.texts(it) } == true }
            val step = shown<TicketingFlowFragment>(flow)!!.requireView()
            println("bluetooth step: ${LinkStart.texts(step)}")
            assertTrue(LinkStart.texts(step).toString(), "Bluetooth permission headline" in LinkStart.texts(step))
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })

            // Continue asks for the permission: the user allows it (the system's answer, as Android hands it over)
            click(step, "Action continue")
            await { shadowOf(flow).lastRequestedPermission != null }
            val request = shadowOf(flow).lastRequestedPermission
            assertEquals(bluetooth.toList(), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(*bluetooth)
            val granted = PackageManager.PERMISSION_GRANTED
            shadowOf(flow).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", bluetooth)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(granted, granted)))

            // Then the system is asked to turn Bluetooth on; turned on, the step goes on and the flow books
            var enable: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            await { (shadowOf(flow).nextStartedActivityForResult?.also { enable = it }) != null }
            println("bluetooth request: ${enable?.intent}")
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable!!.intent.action)
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("PUT /v1/flow/") })
            adapter.enable()
            shadowOf(flow).receiveResult(enable!!.intent, Activity.RESULT_OK, null)
            await { "Ticket booked" in rootTexts(flow) }
            println("success: ${rootTexts(flow)}; requests: ${backend.requests()}")
            assertTrue(rootTexts(flow).toString() + backend.requests(), "Ticket booked" in rootTexts(flow))
        }
    }
}
