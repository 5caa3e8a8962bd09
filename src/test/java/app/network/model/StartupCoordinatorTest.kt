/*
 * Runs a start-up coordinator through a consent store under Robolectric. The coordinator is built
 * from real use cases and preferences, plus reflective proxies for interfaces, which answer each
 * call by method name. The test dispatches the store's intents and then polls the main looper and
 * the store's event channel, collecting each StartFlow event. Between flows it calls runNextTask,
 * and it checks that the finished listener fires only on the last call. The card that expires this
 * month, the payment options proxy and the collected flow list are the state the assertions read.
 */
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
import app.callback.UpdateCallback
import app.consent.sync.UpdateConsent
import app.consent2.ConsentManager
import app.di2.DaggerAppComponent
import app.flow.FlowProvider
import app.flow2.FlowStep
import app.flow5.ViewEvent
import app.lifecycle.ConsentStore
import app.lifecycle.ScreenFactory
import app.tickets.actions.TicketActionHandler
import at.mobility.imobility.IMobilityApp
import app.callback.PairCallback
import stash.StashedFlow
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
 * The start-up sequence, run by its host the main view model (ConsentStore), walks its tasks in
 * order: the core task (here, on a host without Play services, the unsupported-device notice),
 * then the payment task, which shows the expiry intro for a primary card that expires this month,
 * then it reports that it is finished. Each task's items reach the screen as one flow of the start
 * sequence; the screen asks for the next task when that flow ends.
 */
@RunWith(RobolectricTestRunner::class)
class StartupCoordinatorTest {
    /**
     * Builds a dynamic proxy for interface T in which every method returns answer(method name),
     * with the arguments ignored. Any method not matched returns null, so a method with a
     * primitive return type must be matched, because a null there makes the proxy throw a
     * NullPointerException.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }

    /**
     * The expiry is today's date formatted as yyMM, so a run in March 2027 gives "2703". The card
     * therefore always expires in the month the test runs, which is the case that earns the expiry
     * intro.
     */
    private val card = CCPaymentOption("card-1", null, Text.Plain("Visa"), "Visa", true,
        CreditCard("visa", "4111111111111111", CreditCardExpiry(LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM"))), null),
        null, null, null, null, null, null)

    /**
     * The consent source answers loadNext with no consents and refreshItems with true, and every
     * other method with null. The tutorial checker, GetConsents and the store's UpdateConsent all
     * share this one proxy.
     */
    private val consents = proxy<ProcessingContract> { if (it == "loadNext") emptyMap<String, Consent>() else if (it == "refreshItems") true else null }
    /**
     * The scope has no dispatcher, so its coroutines run on background threads, and SupervisorJob
     * keeps one failing child from cancelling the rest. This is why awaitFlows polls against real
     * time instead of only idling the looper.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob()) {}

    /**
     * Each call builds a new coordinator. Analytics drops every screen and event, and the NPS
     * preferences read the application's shared preferences file named by each PreferenceFile.
     */
    private fun coordinator(): StartupCoordinator {
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        val npsPrefs = NpsPreferences(object : SharedPreferencesManager {
            override fun getPreferences(file: PreferenceFile) = context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
        })
        // The payment options hand back only the expiring card for paymentOptionsSingle. The
        // deeplink dispatcher state starts at false.
        val options = proxy<PaymentOptions> { if (it == "paymentOptionsSingle") listOf(card) else null }
        val deeplinks = proxy<DeeplinkHandler> { if (it == "getDispatcher") MutableStateFlow(false) else null }
        return StartupCoordinator(TutorialPendingChecker(consents), Order66UseCase(), GetConsents(consents, RxBus()), NewsUseCase(),
            analytics, npsPrefs, prefs, options, { deeplinks }, PlayerSize(10, 0), scope, DeviceInfo(context, prefs),
            proxy<StringResolver> { "text" })
    }

    /**
     * Collects StartFlow events in the order they arrive, across every awaitFlows call, so the
     * counts passed to awaitFlows are cumulative.
     */
    private val flows = mutableListOf<ViewEvent.StartFlow>()

    /**
     * Idles the main looper and polls the event channel every 10 ms, until count flows have
     * arrived or 10 seconds have passed. Any event that is not a StartFlow is taken off the
     * channel and dropped. Because the count is cumulative, awaitFlows(2) after awaitFlows(1)
     * waits for one more flow.
     */
    private fun ConsentStore.awaitFlows(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (flows.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (eventBus.events.tryReceive().getOrNull() as? ViewEvent.StartFlow)?.let { flows += it }
            Thread.sleep(10)
        }
        // Fails here on timeout, and the latest flow collected must belong to the start-up
        // sequence.
        assertEquals(count, flows.size)
        assertEquals(FlowStep.APP_STARTUP_SEQUENCE, flows.last().flowConfig)
    }

    @Test
    fun theTasksRunInOrderAndTheExpiringCardGetsItsIntro() {
        val coordinator = coordinator()
        var finished = false
        coordinator.setFinishedListener { finished = true }
        val stashed = proxy<StashedFlow> { null }
        // The factory builds a new ticket action handler from the value it is given, with every
        // callback proxy answering null.
        val tickets = TicketActionHandler.TicketActionHandlerFactory {
            TicketActionHandler(prefs, proxy<PairCallback> { null }, stashed, it, DeviceInfo(context, prefs), proxy<FlowProvider> { null }, proxy<UpdateCallback> { null })
        }
        // The ticket repository comes from the application's generated Dagger component, so the
        // Robolectric application must be an IMobilityApp.
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        val store = ConsentStore(ConsentManager(UpdateConsent(consents, RxBus()), scope), coordinator, stashed, tickets, graph.ticketsRepositoryProvider.get())
        // Dispatching the intents starts the sequence; the first task's flow arrives
        // asynchronously.
        store.dispatchIntents(proxy<ScreenFactory> { null })

        store.awaitFlows(1)
        // The first flow holds exactly one step, a support-data holder, and its id is read.
        assertEquals("google_play_service_not_available", (flows[0].steps.single() as SupportDataFragmentHolder).supportData.id)

        // Asks for the payment task, whose flow then has to arrive as the second StartFlow.
        coordinator.runNextTask()
        store.awaitFlows(2)
        // The single payment step is the expiry intro for the card, with false.
        assertEquals(listOf(ExpirationIntro(card, false)), flows[1].steps.toList())

        // The third runNextTask call reports the end at once, with no looper idling before the
        // check.
        assertTrue(!finished)
        coordinator.runNextTask()
        assertTrue(finished)
    }
}
