package app.network.model

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.consent.remote.Consent
import app.consent.sync.GetConsents
import app.coroutine.Action
import app.deeplink.DeeplinkHandler
import app.device.DeviceInfo
import app.device.util.StringResolver
import app.events.RxBus
import app.fragment.FragmentParcelable
import app.news.NewsUseCase
import app.nps.NpsPreferences
import app.order66.Order66UseCase
import app.payment.repo.PaymentOptions
import app.payment2.ExpirationIntro
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.prefs.PreferenceFile
import app.prefs.SharedPreferencesManager
import app.processing.ProcessingContract
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ticketing.Text
import app.ticketing.JsonUtil
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.CCPaymentOption
import payment.CreditCard
import payment.CreditCardExpiry
import player.PlayerSize
import support.ui.SupportDataFragmentHolder
import tutorial.TutorialPendingChecker

/**
 * The start-up sequence walks its tasks in order: the core task (here, on a host without Play
 * services, the unsupported-device notice), then the payment task, which shows the expiry intro
 * for a primary card that expires this month, then it reports that it is finished.
 */
@RunWith(RobolectricTestRunner::class)
class StartupCoordinatorTest {
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }

    private val card = CCPaymentOption("card-1", null, Text.Plain("Visa"), "Visa", true,
        CreditCard("visa", "4111111111111111", CreditCardExpiry(LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM"))), null),
        null, null, null, null, null, null)

    private fun coordinator(): StartupCoordinator {
        val consents = proxy<ProcessingContract> { if (it == "loadNext") emptyMap<String, Consent>() else if (it == "refreshItems") true else null }
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val npsPrefs = NpsPreferences(object : SharedPreferencesManager {
            override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
        })
        val options = proxy<PaymentOptions> { if (it == "paymentOptionsSingle") listOf(card) else null }
        val deeplinks = proxy<DeeplinkHandler> { if (it == "getDispatcher") MutableStateFlow(false) else null }
        val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob()) {}
        return StartupCoordinator(TutorialPendingChecker(consents), Order66UseCase(), GetConsents(consents, RxBus()), NewsUseCase(),
            analytics, npsPrefs, prefs, options, { deeplinks }, PlayerSize(10, 0), scope, DeviceInfo(context, prefs),
            proxy<StringResolver> { "text" })
    }

    private val loaded = CopyOnWriteArrayList<List<FragmentParcelable>>()

    private fun awaitItems(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (loaded.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(count, loaded.size)
    }

    @Test
    fun theTasksRunInOrderAndTheExpiringCardGetsItsIntro() {
        val coordinator = coordinator()
        var finished = false
        coordinator.setFinishedListener { finished = true }
        coordinator.start(object : LoadCallback {
            override fun onItemsLoaded(items: List<FragmentParcelable>) { loaded += items.toList() }
            override fun onItemsUpdated(items: List<Consent>) {}
            override fun onLoadingChanged(isLoading: Boolean) {}
        })

        awaitItems(1)
        assertEquals("google_play_service_not_available", (loaded[0].single() as SupportDataFragmentHolder).supportData.id)

        coordinator.runNextTask()
        awaitItems(2)
        assertEquals(listOf(ExpirationIntro(card, false)), loaded[1])

        assertTrue(!finished)
        coordinator.runNextTask()
        assertTrue(finished)
    }
}
