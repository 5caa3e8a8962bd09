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
import analytics2.MatomoAnalytics
import app.coroutine.Action
import app.device.util.NotificationChannels
import app.loading.Optional
import app.model.Coordinate
import app.network.model.FirstKnownLocationData
import app.network.model.InstallApi
import app.nps.NpsPreferences
import app.prefs.AppPreferences
import app.tracking.Analytics
import assets.AssetRepository
import ch.hsr.geohash.GeoHash
import java.util.Locale
import kotlinx.coroutines.launch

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

    lateinit var analytics: dagger.Lazy<Analytics>

    lateinit var installApi: dagger.Lazy<InstallApi>

    lateinit var preferences: AppPreferences

    lateinit var npsPreferences: NpsPreferences

    lateinit var applicationScope: Action

    private val deeplinkRouter by lazy {
        DeeplinkRouter(DeepLinkRoutesKt.getRootRoutes(), object : DeeplinkRouter.Callback {
            override fun onDeeplinkParsed(result: DeeplinkResult) = deeplinkTracker.enqueueDeeplink(result)

            override fun trackAccess(source: String, properties: Map<*, *>, label: String?) =
                (analytics.get() as MatomoAnalytics).trackCampaign(source, properties, label)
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
        NotificationChannels(this).createChannels()
        // The bundled asset catalogue (transport groups and modes, their names and icons) in the device's language
        AssetRepository.instance.setUpAssets(this, Locale.getDefault().language)
        // Each start of the app counts towards the start count the NPS survey waits for.
        npsPreferences.setStartCount(npsPreferences.getStartCount() + 1)
        publishFirstKnownLocation()
    }

    /**
     * The install ping: once the first device position is known (LocationDataSource stores it),
     * it is sent once, as a geohash, to v1/install; first_known_location marks it as sent.
     */
    private fun publishFirstKnownLocation() {
        if (preferences.firstKnownLocation.get() == true) return
        preferences.keyFirstKnownLocationPublished.asObservable()
            .filter { (it as Optional<*>).get() is Coordinate }
            .firstElement()
            .subscribe {
                val first = (it as Optional<*>).get() as Coordinate
                val geoHash = GeoHash.geoHashStringWithCharacterPrecision(first.latitude, first.longitude, 7)
                applicationScope.launch {
                    runCatching { installApi.get().install(FirstKnownLocationData(geoHash)) }
                        .onSuccess { preferences.firstKnownLocation.set(true) }
                }
            }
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
