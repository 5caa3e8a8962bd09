package at.mobility.imobility

import app.di2.ShortLinkHandlerInjector

/**
 * The short-link / dynamic-link entry; it hands over to the same [app.deeplink.DeeplinkHandler] as
 * [DeeplinkHandlerActivity], which resolves dynamic links first.
 */
class ShortLinkHandlerActivity : DeeplinkHandlerActivity() {
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ShortLinkHandlerInjector).injectShortLinkHandler(this)
        }
    }
}
