/*
 * Checks that a fragment result listener built from a StepResultHandler forwards the string stored
 * under "KEY_FLOW_STEP_RESULT" to the relay returned by its supplier. A result bundle without that
 * key forwards nothing.
 */
package app.ui.result

import android.os.Bundle
import app.fragment.ResponseRelay
import io.reactivex.observers.TestObserver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationRegistrationTest {
    @Test
    fun stepResultReachesTheRelayAndAMissingResultIsDropped() {
        val relay = ResponseRelay()
        val responses = TestObserver<Any>()
        // The cast lets an Any observer subscribe to the relay's responses.
        @Suppress("UNCHECKED_CAST")
        (relay.responses as io.reactivex.Observable<Any>).subscribe(responses)
        val listener = NavigationRegistration.ResultListener(StepResultHandler()) { relay }

        // An empty bundle carries no step result, so nothing should reach the relay.
        listener.onFragmentResult("key", Bundle())
        listener.onFragmentResult("key", Bundle().apply { putString("KEY_FLOW_STEP_RESULT", "done") })

        responses.assertValues("done")
    }
}
