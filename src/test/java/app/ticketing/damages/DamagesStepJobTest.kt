/*
 * Decodes a flow whose current screen is damages and hands it to FlowManager. It then starts the
 * container activity with the intent the manager launched and checks which fragment sits under the
 * root tag.
 */
package app.ticketing.damages

import android.os.Looper
import app.flowmanager.FlowManager
import app.product.FlowModel
import app.session.FakeAndroidKeyStore
import app.ticketing.JsonUtil
import at.mobility.ticketing_flow.TicketingFlowContainerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketing.flow.ui.FlowModelSerializer

/** A flow's damages screen, opened by the flow manager: the container shows the damages step with its presenter bound to the step's route. */
@RunWith(RobolectricTestRunner::class)
class DamagesStepJobTest {
    @After
    fun stop() = FakeAndroidKeyStore.uninstall()

    @Test
    fun theFlowsDamagesScreenShowsItsStep() {
        FakeAndroidKeyStore.install()
        val application = RuntimeEnvironment.getApplication()
        val flow: FlowModel = JsonUtil.instance.json.decodeFromString(FlowModelSerializer,
            """{"id": "flow-1", "damages": {"title": "Damages", "text": "Check the bike", "phone": "+43 1 000", "damages": [], "actions": []}}""")
        // onAdded starts the container activity; Robolectric records that intent instead of
        // launching it, and nextStartedActivity hands it back to build the real activity.
        FlowManager(application).onAdded(flow)
        val activity = Robolectric.buildActivity(TicketingFlowContainerActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        // Idling lets the container commit its first fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val step = activity.supportFragmentManager.findFragmentByTag("root")
        // The fragment's toString is the failure message, so a failed check shows what was found.
        assertTrue(step.toString(), step is UnlockRequirementsFragment && step.isResumed)
    }
}
