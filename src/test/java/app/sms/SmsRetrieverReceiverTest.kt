/*
 * Checks SmsRetrieverReceiver through a listener that records each code, and the word timeout for
 * a timeout, in one shared list. One assert per test thus checks order and count together. One
 * test goes through a real registered broadcast; the other calls onReceive directly with a given
 * status and message.
 */
package app.sms

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OTP screen's SMS receiver: which code it hands on, and when it reports a timeout. */
@RunWith(RobolectricTestRunner::class)
class SmsRetrieverReceiverTest {

    private val seen = mutableListOf<String>()
    private val receiver = SmsRetrieverReceiver().apply {
        setListener(object : SmsRetrieverReceiver.Listener {
            override fun onCodeReceived(str: String) { seen += str }
            override fun onTimeout() { seen += "timeout" }
        })
    }

    /**
     * Builds a retriever intent with the status and message extras and hands it straight to
     * onReceive, with no registration. The action can be overridden to check filtering.
     */
    private fun deliver(status: Int, message: String? = null, action: String = SmsRetriever.SMS_RETRIEVED_ACTION) =
        receiver.onReceive(
            RuntimeEnvironment.getApplication(),
            Intent(action).putExtra(SmsRetriever.EXTRA_STATUS, Status(status)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        )

    @Test
    fun registeredReceiverHandsOnTheFirstSixDigitsOfABroadcastMessage() {
        val context = RuntimeEnvironment.getApplication()
        receiver.register(context, android.content.IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        context.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Ihr Code 12 lautet 4711235 abc")
        )
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // listener sees anything.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        receiver.unregister(context)
        // A second unregister in a row must not throw.
        receiver.unregister(context)

        // The message has the two-digit run 12 and then 4711235. The short run gives no code, and
        // only the first six digits of the long run are handed on.
        assertEquals(listOf("471123"), seen)
    }

    @Test
    fun shortCodesOtherActionsAndOtherStatusesAreDroppedButATimeoutIsReported() {
        // Five digits, a foreign action and an error status each give no code. Only the timeout
        // status reaches the listener.
        deliver(CommonStatusCodes.SUCCESS, "code 12345")
        deliver(CommonStatusCodes.SUCCESS, "code 123456", action = "other")
        deliver(CommonStatusCodes.ERROR, "code 123456")
        deliver(CommonStatusCodes.TIMEOUT)

        assertEquals(listOf("timeout"), seen)
    }
}
