package at.mobility.ticketing_flow

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.flowmanager.FlowManager
import app.product.FlowModel
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketing.flow.ui.FlowModelSerializer
import ticketing.summary.SummaryFragment

/**
 * The ticketing flow's container: the flow manager opens it with a flow, and it shows the flow's current screen in
 * that screen's fragment (here the summary, with its offer, price and book button).
 */
@RunWith(RobolectricTestRunner::class)
class TicketingFlowContainerActivityTest {
    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun aFlowOpenedByTheFlowManagerShowsItsSummary() {
        FakeAndroidKeyStore.install()
        val application = RuntimeEnvironment.getApplication()
        val flow: FlowModel = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, """{"id": "flow-1", "summary": {"title": "Your trip",
            "item": {"title": {"text": "Vienna - Linz"}, "offers": [{"id": "o2", "name": "Standard", "price": "29,90 €", "selected": true}]},
            "passengers": {}, "email": {"value": "ann@example.com", "editable": true, "title": "E-mail"},
            "next_step": "Buy for 29,90 €", "next_step_enabled": true, "actions": []}}""")
        FlowManager(application).onAdded(flow)
        val intent: Intent = shadowOf(application).nextStartedActivity
        assertEquals(TicketingFlowContainerActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("root") as SummaryFragment
        val shown = fragment.requireView().texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Vienna - Linz", "Buy for 29,90 €")))
    }
}
