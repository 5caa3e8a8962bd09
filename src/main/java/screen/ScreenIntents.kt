@file:JvmName("ScreenIntents")

package screen

import android.content.Intent
import app.device.EventSink
import app.flow5.FlowHelpers

/** Has the screen's host start [intent] ([FlowHelpers.launchIntent]). */
fun EventSink.launchIntent(intent: Intent) = FlowHelpers.launchIntent(this, intent)
