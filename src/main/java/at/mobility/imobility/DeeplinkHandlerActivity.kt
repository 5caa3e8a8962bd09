package at.mobility.imobility

import android.os.Bundle
import app.chips.LegacyActivityBase
import app.deeplink.DeeplinkHandler
import app.di2.DeeplinkHandlerInjector

/**
 * The exported VIEW / app-link entry: hands its intent to the [DeeplinkHandler] and finishes. When it
 * opened the task, the launcher activity is started first, so the link has an activity to go to.
 */
open class DeeplinkHandlerActivity : LegacyActivityBase() {
    @JvmField
    var deeplinkResolver: DeeplinkHandler? = null

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as DeeplinkHandlerInjector).injectDeeplinkHandler(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deeplinkResolver!!.handleIntent(intent)
        if (isTaskRoot) {
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        }
        finish()
    }
}
