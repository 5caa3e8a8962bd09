/*
 * Checks that the e-mail presenter sends the address typed into its form to the memberships data
 * source and then asks the flow to open the e-mail edit step. The data source is a reflection
 * proxy that answers only sendLoginEmail, records its first argument and replies with a membership
 * whose id is m1. The item source is a stub whose methods do nothing. The presenter's other
 * collaborators come from the application's generated Dagger graph. The test types through the
 * form's text watcher, clicks the primary action, and then polls the main looper and the event bus
 * until a steps event arrives or ten seconds pass.
 */
package app.flow6

import android.os.Looper
import android.text.SpannableStringBuilder
import app.chips.TextInputModel
import app.di2.DaggerAppComponent
import app.flow5.FlowEvent
import app.flow7.ItemSource
import app.memberships.MembershipsDataSource
import app.payment.route.EmailEditRoute
import app.payment.route.EmailRoute
import app.ui.models.createController
import model.MembershipResponse
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The company link form (EmailRoute's FormFragment): its view model sends the entered e-mail to the memberships
 * backend and, for an address that is not the user's own, goes on to the e-mail edit with the company's membership.
 */
@RunWith(RobolectricTestRunner::class)
class EmailPresenterTest {
    /**
     * Records each address passed to sendLoginEmail. Writes and reads both lock the list itself,
     * because the proxy handler may run on a thread other than the test's.
     */
    private val sent = mutableListOf<String>()

    /**
     * Any other method name throws UnsupportedOperationException, so a call the presenter makes
     * beyond sendLoginEmail fails the test instead of returning null.
     */
    private val memberships = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MembershipsDataSource::class.java)) { _, method, args ->
        if (method.name != "sendLoginEmail") throw UnsupportedOperationException(method.name)
        synchronized(sent) { sent += args[0] as String }
        // the memberships backend's answer: the membership waiting for the code, by its id
        Single.just(MembershipResponse("Company", id = "m1"))
    } as MembershipsDataSource

    /**
     * Every member returns Unit or null. The test asserts nothing on the item source; it only has
     * to satisfy the presenter's constructor.
     */
    private val editor = object : ItemSource {
        override suspend fun submitItem(id: String, value: String?): Any = Unit
        override suspend fun fetchItem(id: String): Any? = null
        override suspend fun refreshItem(id: String): Any? = null
        override fun getSession() = null
        override fun describeRequest(result: app.deeplink.DeeplinkResult): String? = null
    }

    @Test
    fun theEmailIsSentAndTheEmailEditFollowsWithTheMembership() {
        // The Robolectric application is also the Hilt component manager, so casting its component
        // reaches the real providers for analytics, remote config and the session repository.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.AppComponentImpl
        val model = EmailPresenter(graph.analyticsProvider.get(), memberships, EmailRoute("ann@example.org", null), editor,
            graph.remoteConfigRepositoryProvider.get(), graph.sessionRepositoryProvider.get())
        // Building the controller's models and idling the main looper fills copyOfModels before it
        // is read. single() then fails unless the form shows exactly one text input.
        val controller = createController(model)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        controller.adapter.copyOfModels.filterIsInstance<TextInputModel>().single().textWatcher
            .afterTextChanged(SpannableStringBuilder("work@company.example"))

        // The click's work may finish after the main looper runs or on another thread, so the
        // result is polled for below instead of read once.
        model.actions.primaryAction.clickAction.invoke()
        val events = mutableListOf<Any>()
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none { it is FlowEvent.StepsEvent } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // This drains every event queued so far. generateSequence stops at the first null,
            // which means the channel is empty at that moment.
            events.addAll(generateSequence { model.eventBus.events.tryReceive().getOrNull() })
            Thread.sleep(20)
        }

        assertEquals(listOf("work@company.example"), synchronized(sent) { sent.toList() })
        // Exactly one steps event with exactly one step is required. paymentId must be the m1 id
        // that the proxy's membership response carried.
        val next = events.filterIsInstance<FlowEvent.StepsEvent>().single().steps.single() as EmailEditRoute
        assertEquals("work@company.example", next.email.value)
        assertEquals("m1", next.paymentId)
    }
}
