package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the one-time code in the message to its listeners.
 */
class SmsReceiver : BroadcastReceiver() {

    interface Listener {
        fun onOtpReceived(otp: String)

        fun onTimeout()
    }

    private val listeners = mutableListOf<Listener>()
    private var registered = false

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun register(context: Context, filter: IntentFilter) {
        ContextCompat.registerReceiver(
            context, this, filter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
        registered = true
    }

    /** Does nothing when the receiver was never registered. */
    fun unregister(context: Context) {
        if (!registered) return
        registered = false
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        @Suppress("DEPRECATION")
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                val otp = CODE.find(message)?.value ?: return
                listeners.forEach { it.onOtpReceived(otp) }
            }
            CommonStatusCodes.TIMEOUT -> listeners.forEach { it.onTimeout() }
        }
    }

    private companion object {
        /** The first run of four or more digits in the message. */
        val CODE = Regex("\\d{4,}")
    }
}
