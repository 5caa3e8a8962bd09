/*
 * Checks, under Robolectric's shadow application, that onSelected with a JSON payload starts the
 * ticketing flow container activity. The intent must carry the same JSON string inside a Reference
 * flow argument under the FLOW_ARGS extra.
 */
package app.flowmanager

import android.app.Application
import android.content.Intent
import app.device.util.JsonPayload
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's flow manager opens a flow's payload in the ticketing flow activity, in a new task. */
@RunWith(RobolectricTestRunner::class)
class FlowManagerTest {
    @Test
    fun aSelectedPayloadOpensTheTicketingFlow() {
        val app: Application = RuntimeEnvironment.getApplication()

        FlowManager(app).onSelected(JsonPayload("""{"flow":"ticket"}"""))

        val started = shadowOf(app).nextStartedActivity
        assertEquals("at.mobility.ticketing_flow.TicketingFlowContainerActivity", started.component!!.className)
        // The bitwise and isolates FLAG_ACTIVITY_NEW_TASK among any other flags. Android requires
        // that flag when an activity is started from an Application context rather than an
        // Activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val args = started.getParcelableExtra<TicketingFlowArgs>("FLOW_ARGS") as TicketingFlowArgs.Reference
        assertEquals("""{"flow":"ticket"}""", args.json.jsonString)
    }
}
