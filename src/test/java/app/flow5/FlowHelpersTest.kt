/*
 * Robolectric tests of the flow helpers on a bare BaseFlowFragment. A result is queued before
 * Finish, and an optional null result queues only Finish. An unknown-host error becomes the
 * no-internet message dialog with an OK button.
 */
package app.flow5

import android.os.Parcel
import app.fragment.RideStepFragmentable
import app.resources2.StringResourceIds
import app.ticketing.Text
import app.ticketing.TextViewKt
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowHelpersTest {

    /**
     * A minimal parcelable step that serves only as the source of a result; it writes nothing to
     * the parcel.
     */
    private object Step : RideStepFragmentable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    /** A step's view model as the screens write them, sending its flow events through FlowHelpers. */
    private class StepModel : BaseFlowFragment() {
        /**
         * Takes the next queued flow event without suspending, or returns null when none is left.
         */
        fun next() = eventQueue.events.tryReceive().getOrNull()
    }

    @Test
    fun resultGoesToTheFlowBeforeItFinishes() {
        val model = StepModel()
        model.sendResult(Step, "picked")
        val result = model.next() as FlowEvent.ResultEvent
        assertEquals("picked", result.result)
        assertEquals(FlowEvent.Finish, model.next())
        // A null optional result sends no ResultEvent, only Finish.
        model.sendOptionalResult(Step, null)
        assertEquals(FlowEvent.Finish, model.next())
        // Nothing else remains queued after the two sends.
        assertNull(model.next())
    }

    @Test
    fun networkErrorShowsTheNoInternetMessageWithOk() {
        val model = StepModel()
        // An UnknownHostException is reported as having no internet.
        FlowHelpers.showError(model, UnknownHostException("offline"))
        val dialog = model.next() as ViewEvent.ShowMessageDialog
        assertEquals(TextViewKt.resourceText(StringResourceIds.error_no_internet), dialog.message)
        assertEquals(TextViewKt.resourceText(StringResourceIds.error_no_internet_title), dialog.secondaryText)
        assertEquals(Text.ResourceTitle(StringResourceIds.action_ok, null), dialog.buttonText)
    }
}
