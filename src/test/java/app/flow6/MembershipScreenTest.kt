/*
 * Checks that the membership screen skips its list when the memberships source yields exactly one
 * membership: it emits a steps event with that membership's markup route, and then Finish. The
 * collaborators are reflection proxies that answer by method name. The memberships source emits
 * one membership, the session API never emits, and analytics does nothing. Idling the main looper
 * once runs the work queued on it before the bus is read.
 */
package app.flow6

import android.os.Looper
import app.flow5.FlowEvent
import app.memberships.MembershipsDataSource
import app.payment.route.MarkupRoute
import app.payment.route.SingletonRoute
import app.session.UserSessionApi
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.core.memberships.Membership
import content.blocks.ContentBlock
import content.blocks.Markup
import content.blocks.MarkupElements
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The company memberships (the payment steps' shared route): its fragment is the membership list;
 * a user with exactly one membership goes straight on to that membership's markup.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipScreenTest {
    /**
     * Routes every call on the proxied interface to answer with the method's name and arguments.
     * The function is reified so T's class object is available for the proxy.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @Test
    fun aSingleMembershipOpensItsMarkup() {
        // The shared route's fragment must be the flow fragment.
        assertTrue(SingletonRoute.instance.fragment is FlowFragment)
        val markup = Markup(Text.Plain("ACME mobility"), MarkupElements(listOf(ContentBlock.Paragraph("Rides on the company."))))
        // Only getMemberships is answered, with one membership; every other call gets null.
        val memberships = proxy<MembershipsDataSource> { name, _ ->
            if (name == "getMemberships") Observable.just(listOf(Membership("m-1", "ACME", "Company rides", null, markup))) else null
        }
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }

        // The session observable never emits, so only the memberships source drives the screen.
        val model = MembershipScreen(analytics, memberships, proxy<UserSessionApi> { _, _ -> Observable.never<Any>() })
        shadowOf(Looper.getMainLooper()).idle()

        // tryReceive reads without suspending. The first event must be a steps event with a single
        // markup route.
        val route = (model.eventBus.events.tryReceive().getOrNull() as FlowEvent.StepsEvent).steps.single() as MarkupRoute
        // assertSame requires the very markup object to be passed through, not an equal copy.
        assertSame(markup, route.markupData)
        assertEquals(Text.Plain("ACME mobility"), route.title)
        // Finish must come right after the steps event.
        assertSame(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
    }
}
