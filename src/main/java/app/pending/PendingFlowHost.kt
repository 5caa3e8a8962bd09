package app.pending

import app.deeplink.DeeplinkHandler
import app.device.EmptyIntent

/**
 * What the pending screen's Hilt base ([PendingBaseFragment]) takes from the screen: its injected deeplink
 * handler (the base's link interceptor), its navigation mode (the base's current route) and its injection.
 */
interface PendingFlowHost {
    var deeplinkHandler: DeeplinkHandler

    val navigationMode: EmptyIntent

    fun inject()
}
