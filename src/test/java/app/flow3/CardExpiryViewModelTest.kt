/*
 * Robolectric test of the card-expiry step's view model, built from real preferences and a card
 * that expires in the current month. The deeplink handler and the partner executor are faked by
 * dynamic proxies. The test checks the screen texts and that building the model stores the expiry
 * notice in the preferences. It also checks that the secondary action sends a true result and then
 * Finish, with no navigation.
 */
package app.flow3

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.deeplink.DeeplinkHandler
import app.deeplink.Screen as LinkScreen
import app.flow5.FlowEvent
import app.payment2.ExpirationIntro
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.resources2.StringResourceIds
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import payment.CCPaymentOption
import payment.CreditCard
import payment.CreditCardExpiry
import payment.findExpiryNotice

/**
 * The start's card-expiry step: a card that expires this month gets the "expires soon" screen with
 * its last four digits; the notice is stored so that it is not shown again, and "remind me later"
 * finishes the step with true.
 */
@RunWith(RobolectricTestRunner::class)
class CardExpiryViewModelTest {
    /**
     * Builds a JDK dynamic proxy for interface T that answers every call through the lambda, given
     * the method name and arguments. The lambdas here return null, so they suit only methods that
     * return an object or nothing.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @Test
    fun anExpiringCardShowsItsIntroAndRemindLaterFinishesTheStep() {
        val prefs = AppPreferences(PrefsStore(RuntimeEnvironment.getApplication()), JsonUtil.instance) { null }
        // The expiry is today formatted as a two-digit year and a two-digit month, so the card
        // expires in the current month whenever the test runs. The card number ends in 1234, which
        // the message must show.
        val card = CCPaymentOption("card-1", null, Text.Plain("Visa"), "Visa", true,
            CreditCard("visa", "4111111111111234", CreditCardExpiry(LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM"))), null),
            null, null, null, null, null, null)
        // A card that expires this month must yield a notice, and before the model exists the
        // preferences still count that notice as newer.
        val notice = card.findExpiryNotice()!!
        assertTrue(prefs.isCardExpirationNewer(notice))
        val links = mutableListOf<Any?>()
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }

        // The deeplink proxy records the first argument of every navigate call, so the final check
        // can show that no link was followed.
        val model = CardExpiryViewModel(analytics, prefs, proxy<DeeplinkHandler> { name, args -> if (name == "navigate") links += args?.get(0); null },
            ExpirationIntro(card, false), proxy<PartnerActionExecutor> { _, _ -> null })
        // Runs the work the model posted on the main looper at creation, such as storing the
        // notice, before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Text.ResourceTitle(StringResourceIds.cc_expired_soon_headline, null), model.cardModel.title)
        val body = model.cardModel.message as Text.Formatted
        assertEquals(StringResourceIds.cc_expired_soon_description, body.resId)
        // The description is formatted with a single argument: the card's last four digits.
        assertEquals(listOf<Any>("1234"), body.args.toList())
        // The notice was stored while the model was set up, so it no longer counts as newer and is
        // not shown again.
        assertFalse(prefs.isCardExpirationNewer(notice))

        model.actions!!.secondaryAction!!.clickAction.invoke()
        // Events come out in order, the result first and then Finish; tryReceive reads them
        // without suspending.
        assertEquals(true, (model.eventBus.events.tryReceive().getOrNull() as FlowEvent.ResultEvent).result)
        assertSame(FlowEvent.Finish.INSTANCE, model.eventBus.events.tryReceive().getOrNull())
        assertEquals(emptyList<Any?>(), links)
    }
}
