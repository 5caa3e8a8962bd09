package app.flow6

import android.os.Looper
import app.auth.AuthApi
import app.auth.OAuth2AccessToken
import app.di3.ScreenFactory
import app.events.RxBus
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.memberships.MembershipsDataSource
import app.resources2.StringResourceIds
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.session.UserSession
import app.ticketing.JsonUtil
import app.ticketing.TextViewKt
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.user.model.User
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import membership.MembershipStep
import model.MembershipResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The membership create step (TextRoute's screen): a logged-in user's activate button redeems the step's
 * membership id and goes on to the membership; a user whose account awaits deletion gets the explanation instead.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCreateJobTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val redeemed = mutableListOf<String>()
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    private val memberships = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MembershipsDataSource::class.java)) { _, method, args ->
        if (method.name != "redeemToken") throw UnsupportedOperationException(method.name)
        synchronized(redeemed) { redeemed += args[0] as String }
        Single.just(MembershipResponse("Company"))
    } as MembershipsDataSource

    private val partnerActions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(partner.PartnerActionExecutor::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as partner.PartnerActionExecutor

    @Before
    fun start() {
        Dispatchers.Main.isDispatchNeeded(EmptyCoroutineContext)
        FakeAndroidKeyStore.install()
    }

    @After
    fun stop() {
        scope.cancel()
        FakeAndroidKeyStore.uninstall()
    }

    /** The screen for the membership id "token-1", with a registered user of [status] logged in. */
    private fun screen(status: String): MembershipCreateViewModel {
        val authApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthApi::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AuthApi
        val sessions = SessionRepository(scope, JsonUtil.instance, RuntimeEnvironment.getApplication(), authApi, RxBus()) { analytics }
        val user = JsonUtil.instance.json.decodeFromString(User.Serializer.INSTANCE, """{"id":"u1","email":"ann@example.org",
            "mobility_profile":{},"travel_preferences":{"flexible":false,"reservation":false},"driving_license":{"status":"none"},
            "profile_message":"","status":"$status","account_type":"registered"}""")
        runBlocking { sessions.persistSession(UserSession(user, OAuth2AccessToken("Bearer", "a1", "r1", 3600, null))) }
        return MembershipCreateViewModel(analytics, "token-1", partnerActions, memberships, sessions, ScreenFactory())
    }

    private fun <T> await(model: MembershipCreateViewModel, events: MutableList<Any>, done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            events.addAll(generateSequence { model.eventBus.events.tryReceive().getOrNull() })
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theActivateButtonRedeemsTheMembershipAndOpensIt() {
        val model = screen("active")
        val events = mutableListOf<Any>()
        val activate = await(model, events) {
            model.actions.primaryAction?.takeIf { it.title == TextViewKt.resourceText(StringResourceIds.action_activate_b2b) }
        }
        assertTrue(activate.isEnabled)

        activate.clickAction.invoke()
        val opened = await(model, events) { events.filterIsInstance<FlowEvent.StepsEvent>().firstOrNull() }

        assertEquals(listOf("token-1"), synchronized(redeemed) { redeemed.toList() })
        assertEquals("Company", (opened.steps.single() as MembershipStep).title)
    }

    @Test
    fun anAccountAwaitingDeletionGetsTheExplanationInsteadOfTheMembership() {
        val model = screen("pending_deletion")
        val events = mutableListOf<Any>()
        val activate = await(model, events) {
            model.actions.primaryAction?.takeIf { it.title == TextViewKt.resourceText(StringResourceIds.action_activate_b2b) }
        }
        assertFalse(activate.isEnabled)

        activate.clickAction.invoke()
        val dialog = await(model, events) { events.filterIsInstance<ViewEvent.ShowMessageDialog>().firstOrNull() }

        assertEquals(TextViewKt.resourceText(StringResourceIds.delete_account_pending_info_b2b), dialog.message)
        assertTrue(synchronized(redeemed) { redeemed.isEmpty() })
    }
}
