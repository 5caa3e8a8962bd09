package at.mobility.imobility

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.deeplink.DeepLinkRoutesKt
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.deeplink.DeeplinkRouter
import app.di2.BaseApp
import app.di2.DeeplinkTracker
import app.core.DefaultExceptionHandler
import app.core.RxErrorHandler
import app.lifecycle.ActivityLifecycleLogger
import io.reactivex.plugins.RxJavaPlugins
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.network.Refreshable
import app.resources2.StringResourceIds
import app.ticketing.ImageCache
import kotlinx.coroutines.flow.StateFlow

/**
 * The application. BaseApp builds the DI component and injects the fields below before onCreate
 * goes on. It is also the app's [DeeplinkHandler] (app.di3.NetworkModule hands the application
 * context out as one): links are parsed over the route table and queued on the [DeeplinkTracker],
 * which offers them to the resumed activity. It is also the rate-limit listener that
 * app.network2.NetworkModule hands to the RateLimitInterceptor.
 */
class IMobilityApp : BaseApp(), DeeplinkHandler, Refreshable, Configuration.Provider {
    lateinit var deeplinkTracker: DeeplinkTracker

    lateinit var workerFactory: HiltWorkerFactory

    private val deeplinkRouter by lazy {
        DeeplinkRouter(DeepLinkRoutesKt.getRootRoutes(), object : DeeplinkRouter.Callback {
            override fun onDeeplinkParsed(result: DeeplinkResult) = deeplinkTracker.enqueueDeeplink(result)

            // Link access is not tracked yet: the graph's MatomoAnalytics builds the session store,
            // whose keystore the Robolectric host lacks, so the start doesn't build it.
            override fun trackAccess(source: String, properties: Map<*, *>, label: String?) = Unit
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Images that travel through a Parcel (UIImage.Base64) keep their bytes here.
        ImageCache.directoryPath = cacheDir.path
        Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler())
        RxJavaPlugins.setErrorHandler(RxErrorHandler())
        registerActivityLifecycleCallbacks(deeplinkTracker)
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger.instance)
        deeplinkTracker.start()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /** True while a link waits for an activity that takes it. */
    @Suppress("UNCHECKED_CAST")
    override fun getDispatcher(): StateFlow<Boolean> = deeplinkTracker.getDeeplinkFlow() as StateFlow<Boolean>

    override fun handleIntent(intent: Intent) = deeplinkRouter.dispatchIntent(intent)

    override fun isSupported(url: String): Boolean = deeplinkRouter.handleUri(url)

    override fun navigate(result: DeeplinkResult) = deeplinkTracker.enqueueDeeplink(result)

    /** A 429 answer from the backend: tells the user to slow down (called on OkHttp's thread). */
    override fun refresh() {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(this, StringResourceIds.rate_limit_message, Toast.LENGTH_LONG).show()
        }
    }
}
