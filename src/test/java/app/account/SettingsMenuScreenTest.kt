/*
 * Drives the settings menu in two ways. The first test launches the whole app against the backend
 * from Start, logs a user in and sets a first name through the app's own graph, opens the settings
 * link, checks the menu texts, then clicks the first row and waits for a second step. The second
 * test wires its own graph around a MockWebServer. It composes SettingsMenuFlow's screen in a
 * ComposeView under a hand-run Recomposer and frame clock, clicks the tickets row as a logged-out
 * user, and checks that this emits a StartFlow whose first step is the registration and whose last
 * step is a TicketsStep.
 */
package app.account

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.auth.NetworkModule as AuthModule
import app.cache.LoadedResource
import app.core.AppConfiguration
import app.coroutine.Action
import app.device.ActiveRideSource
import app.device.EventSink
import app.device.util.StringResolver
import app.events.RxBus
import app.flow.FlowProvider
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable
import app.injection2.NetworkModule as JsonModule
import app.network.ErrorResponseInterceptor
import app.payment.repo.PaymentOptions
import app.photo.CacheLocation
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.rating.RatingEventListener
import app.registration.RegistrationPrerequisite
import app.registration.SessionRegistrationPrerequisite
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.session.UserRepository
import app.settings.flows.SettingsMenuFlow
import app.steps.DeeplinkInterceptorList
import app.steps.DismissInterceptorList
import app.steps.LocalDismissOptions
import app.steps.StepCompositionLocals
import app.steps.StepListenerRegistry
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tickets.flow.TicketsFlowProvider
import app.tickets.repo.TicketsRepository
import app.tickets.step.TicketsStep
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.user.api.UserApiFactory
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.LinkStart
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.robolectric.annotation.Config
import at.mobility.tickets.model.Tickets
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import service.TicketService

/**
 * The settings menu step (SettingsMenuFlow, which SettingsViewModel opens): its link, from the start against the
 * backend stand-in, opens the menu that greets the signed-in user by first name, and its tickets row opens the
 * tickets step once the login guard lets it; a logged-out user is greeted without a name and the tickets row asks
 * for the registration first.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuScreenTest {
    /**
     * Answers getRefreshFlow with a MutableStateFlow holding an empty LoadedResource, so a caller
     * collecting that flow gets a value instead of null; every other method returns null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.name == "getRefreshFlow") MutableStateFlow(LoadedResource<Any>()) else null
        } as T

    /**
     * Port 0 lets the system pick a free port on the loopback address; server.url then carries
     * that port into the Retrofit base URL.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val context = RuntimeEnvironment.getApplication()
    private val jsonUtil = JsonUtil(JsonModule().provideGson())
    private val prefs = AppPreferences(PrefsStore(context), jsonUtil) { null }
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    /**
     * Every request of the Retrofit client passes through ErrorResponseInterceptor, which receives
     * the analytics object through a lambda.
     */
    private val client = OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(jsonUtil) { analytics }).build()
    private val retrofit = retrofit2.Retrofit.Builder().baseUrl(server.url("/")).client(client)
        .addConverterFactory(JsonModule().provideGsonConverterFactory(JsonModule().provideGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    private val authApi = AuthModule().createAuthApi(retrofit)
    private val rxBus = RxBus()
    /**
     * One instance shared by the user repository, the tickets repository and the registration
     * prerequisite, all on the same rxBus.
     */
    private val sessions = SessionRepository(scope, jsonUtil, context, authApi, rxBus) { analytics }
    /**
     * The Action argument delegates CoroutineScope to the test scope, so any coroutine launched on
     * it runs in scope and ends when stop cancels scope.
     */
    private val users = UserRepository(UserApiFactory().createUserApi(retrofit), authApi, prefs,
        object : Action, CoroutineScope by scope {}, rxBus, jsonUtil, context, sessions, analytics)
    /**
     * Keeps tickets in memory: data starts as null and updateData stores whatever transform
     * returns, so a second update sees the first update's result.
     */
    private val ticketStore = object : DataStore<Tickets?> {
        override val data = MutableStateFlow<Tickets?>(null)
        override suspend fun updateData(transform: suspend (t: Tickets?) -> Tickets?) =
            transform(data.value).also { data.value = it }
    }
    private val downloader = object : RatingEventListener {
        override fun onRequest(cacheLocation: CacheLocation) {}
        override suspend fun handleResult(cacheLocation: CacheLocation): Any = Unit
        override fun onDismissed() {}
        override fun onCompleted() {}
    }
    /**
     * Every StringResolver method returns an empty string, so any text AppConfiguration resolves
     * through it comes out empty.
     */
    private val config = AppConfiguration(prefs, object : StringResolver {
        override fun format(resId: Int, vararg args: Any?) = ""
        override fun formatPlural(resId: Int, quantity: Int, vararg args: Any?) = ""
        override fun getString(resId: Int) = ""
        override fun resolve(text: Text) = ""
    })

    @After
    fun stop() {
        // Cancelling scope ends the coroutines launched through the repositories and the Action
        // objects; the server is shut down after that.
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    /**
     * Flattens the unmerged semantics tree depth first, with each parent before its children. The
     * cast relies on setContent having added the composition's root view as child 0.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Collects every Text value in tree order: a node with several texts adds all of them, and
     * orEmpty makes a node without text add nothing.
     */
    private fun texts(view: ComposeView) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    @Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
    fun theLinkOpensTheMenuThatGreetsTheSignedInUserByFirstNameAndItsTicketsRowOpensTheTickets() {
        // use closes the prepared backend even when an assertion fails; the login only starts once
        // the backend's recorded requests include GET /v1/tickets.
        Start.prepare().use { backend ->
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() }
            // The user signs up and gives a first name
            val app = (context as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
            // The repository comes from the app's generated component rather than the hand-built
            // users field, so the login reaches the graph the launched activity uses.
            val user = app.userRepositoryProvider.get()
            // runBlocking waits for both suspend calls, so the first name is saved before the
            // settings link opens.
            runBlocking { user.login("ann@example.org", "secret-ann"); user.updateUser { setFirstName("Ann") } }

            LinkStart.open(main, "https://app.example/settings")
            // The greeting is awaited, not read at once, because the menu's texts only appear
            // after the link has opened.
            LinkStart.await { "Settings header with name Ann" in LinkStart.texts(main) }
            // The list is compared in semantics tree order: the greeting first, then the row
            // labels.
            assertEquals(listOf("Settings header with name Ann", "Settings label tickets", "Profile title", "Settings label payment options",
                "Settings label discounts and memberships", "Settings label b2b", "Settings label help feedback",
                "Settings label settings", "Settings label about this app"), LinkStart.texts(main))

            // the tickets row is the first row: the user has no tickets yet
            LinkStart.clicks(main)[0]()
            // Two steps means a step now sits on top of the menu; its texts are awaited as well,
            // since the step can be on the stack before its content is composed.
            LinkStart.await { LinkStart.steps(main).size == 2 && LinkStart.texts(main).isNotEmpty() }
            assertEquals(listOf("Action no tickets"), LinkStart.texts(main))
        }
    }

    @Test
    fun loggedOutUserIsGreetedWithoutANameAndTheTicketsRowAsksForRegistration() {
        // Calls into Dispatchers.Main once, so it is set up before the frame scope below uses it;
        // the result is ignored.
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        // registration is only compared by identity at the end; its getFragment throws, so any
        // attempt to show it as a fragment fails the test.
        val registration = object : FragmentParcelable {
            override fun getFragment(): androidx.fragment.app.Fragment = throw UnsupportedOperationException()
            override fun describeContents() = 0
            override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
        }
        // Answers registrationFlow with that object and every other method with null;
        // SessionRegistrationPrerequisite uses the same provider.
        val flows = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowProvider::class.java)) { _, m, _ ->
            if (m.name == "registrationFlow") registration else null
        } as FlowProvider
        val tickets = TicketsRepository(object : Action, CoroutineScope by scope {}, ticketStore,
            retrofit.create(TicketService::class.java), downloader, sessions, rxBus)
        // The factory builds a SettingsMenuViewModel for whatever class is requested, so the
        // screen's view model comes from this hand-built graph.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsMenuViewModel(analytics, config, TicketsFlowProvider(prefs, tickets),
                    users, rxBus, proxy<PaymentOptions>(), flows, SessionRegistrationPrerequisite(sessions, flows)) as T
            }
        }
        val opened = mutableListOf<ActiveRideSource>()
        // Collects what the screen dispatches through LocalDismissOptions: dispatchEvent calls the
        // factory at once and casts the result, so an event of another type throws.
        val sink = object : EventSink {
            override fun dispatchEvent(eventFactory: Function0<*>) { handleEvent(eventFactory() as ActiveRideSource) }
            override fun handleEvent(event: ActiveRideSource) { opened += event }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // BroadcastFrameClock only produces a frame when sendFrame is called, so recomposition
        // advances only inside frame().
        val clock = BroadcastFrameClock()
        val frames = CoroutineScope(Dispatchers.Main + clock)
        val recomposer = Recomposer(frames.coroutineContext)
        frames.launch { recomposer.runRecomposeAndApplyChanges() }
        // Makes the ComposeView compose under this recomposer, which runs on Main with the manual
        // clock.
        view.setParentCompositionContext(recomposer)
        view.setContent {
            // Provides the owner, the sink, and empty dismiss and deeplink interceptor lists; the
            // two interceptor locals are cast so that provides can be called on them.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalDismissOptions provides sink,
                (StepCompositionLocals.getLocalDismissInterceptors() as ProvidableCompositionLocal<StepListenerRegistry?>)
                    provides DismissInterceptorList(),
                (StepCompositionLocals.getLocalDeeplinkInterceptors() as ProvidableCompositionLocal<Any?>) provides DeeplinkInterceptorList()) {
                SettingsMenuFlow.instance.Screen()
            }
        }
        // One step: apply pending snapshot changes, send a frame, run main-looper tasks due within
        // 20 ms, then sleep 20 ms so work on Dispatchers.Default can post back.
        fun frame() {
            Snapshot.sendApplyNotifications()
            clock.sendFrame(System.nanoTime())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // At most 50 frames, skipping the rest once the greeting is shown; if it never appears,
        // the assertion message prints the texts that were found.
        repeat(50) { if ("Settings header without name" !in texts(view)) frame() }
        assertTrue(texts(view).toString(), "Settings header without name" in texts(view))

        // The first node with a click action, in tree order, is taken as the tickets row; its
        // action is invoked directly instead of through a touch.
        val clickables = nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickables[0].config[SemanticsActions.OnClick].action!!.invoke()
        // Waits up to 50 frames for a StartFlow to reach the sink, then stops the recomposer and
        // the frame scope so no frame work outlives the test.
        repeat(50) { if (opened.none { it is ViewEvent.StartFlow }) frame() }
        recomposer.cancel()
        frames.cancel()

        // single fails when the sink got no StartFlow or got more than one.
        val start = opened.filterIsInstance<ViewEvent.StartFlow>().single()
        // The registration object itself must come first and a tickets step last; on failure the
        // message lists the steps.
        assertTrue(start.steps.toList().toString(), start.steps.first() === registration && start.steps.last() is TicketsStep)
    }
}
