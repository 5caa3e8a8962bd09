package app.device.util

import android.content.Intent
import android.net.Uri

/** Intents that hand a phone number to the dialer. */
object DialIntents {
    @JvmStatic
    fun create(phone: String): Intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
}
