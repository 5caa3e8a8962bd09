package gallarex

import app.deeplink.DeeplinkHandler
import app.tracking.Analytics

/**
 * What the fragment component gives the GallaRex return flow's screens as they are injected: the host's
 * deeplink handler ([BaseHostFragment]) and the analytics its step's view model tracks to ([BaseFragment]).
 */
interface GallaRexInjector {
    fun gallaRexDeeplinkHandler(): DeeplinkHandler

    fun gallaRexAnalytics(): Analytics
}
