/*
 * Checks which step SummarySubFlowFactory.createStep builds for each SummarySubFlowId, given a
 * SummaryScreen decoded from JSON. Each test builds a summary through summary(), which wraps
 * flow() and adds extra JSON fields to a fixed base summary. It then casts the returned step to
 * the expected type and inspects its fields, or expects null where the summary lacks the data that
 * step needs. The push-notification test goes further: it wires a SummaryScreenViewModel from
 * proxy-backed collaborators and the app's own preferences, then changes the consent value and the
 * notification permission to see when the step stops showing.
 */
package ticketing.summary

import app.product.FlowModel
import app.pushnotifications.SummarySubFlowId
import app.ticketing.JsonUtil
import app.ticketing.screens.SummaryScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import app.pushnotifications.SelectPaymentOption
import payment.PaymentOption
import org.junit.Assert.assertTrue
import app.passenger.PassengerFlows
import org.junit.Test
import app.consent.remote.Consent
import app.device.DeviceInfo
import app.di2.DaggerAppComponent
import app.processing.ProcessingContract
import at.mobility.imobility.IMobilityApp
import at.mobility.ticketing_flow.manager.TicketingFlowArgs
import at.mobility.ticketing_flow.TicketingFlowPresenter
import ticketing.TicketingFlowSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import java.lang.reflect.Proxy
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ticketing.flow.ui.FlowModelSerializer

/** Which step each of the summary's prerequisites opens. */
@RunWith(RobolectricTestRunner::class)
class SummarySubFlowFactoryTest {
    /**
     * The !! makes a flow decoded without a summary screen fail the test at once, rather than
     * passing null on to createStep.
     */
    private fun summary(extra: String): SummaryScreen = flow(extra).summaryScreen!!

    /**
     * The extra text is spliced in after the empty actions array, just before the summary object
     * closes, so it must be empty or begin with a comma, as in the calls below that add one field
     * such as driving_license.
     */
    private fun flow(extra: String): FlowModel = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, """{"id": "f1",
        "summary": {"item": {"title": {"text": "Car"}, "offers": [{"id": "hour", "name": "Hour", "price": "9,00 €", "selected": true}]},
        "passengers": {}, "email": {"value": "", "editable": true, "title": "E-mail"}, "next_step": "Buy", "actions": [] $extra}}""")
        .let { it as FlowModel }

    @Test
    fun theDrivingLicenceOpensItsStepWithTheSummarysLicenceAndNoneWithoutOne() {
        // The licence's status and capture URL come from this JSON and must reach the step
        // unchanged.
        val screen = summary(""", "driving_license": {"status": "missing", "capture_url": "https://dl.example/c"}""")
        val step = SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.DRIVING_LICENSE) as SummarySubFlowFactory.AddDrivingLicense
        assertEquals("https://dl.example/c", step.drivingLicense.captureUrl)
        assertEquals(SummaryScreen.DrivingLicense.Status.MISSING, step.drivingLicense.status)
        // The base summary has no driving_license field, so the factory has no licence to hand
        // over and returns null.
        assertNull(SummarySubFlowFactory.createStep(summary(""), null, SummarySubFlowId.DRIVING_LICENSE))
    }

    @Test
    fun theOfferDetailsNeedProductsAndTheIdsWithoutABuiltStepOpenNone() {
        val screen = summary(""", "driving_license": {"status": "missing"}""")
        // The selected offer lists no products
        assertNull(SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.BUNDLE_DETAILS))
        // A null id is passed too, and createStep must return null for it as it does for SCAN_QR;
        // in Kotlin, id.toString() on null gives "null" as the failure message.
        for (id in listOf(SummarySubFlowId.SCAN_QR, null))
            assertNull(id.toString(), SummarySubFlowFactory.createStep(screen, null, id))
    }

    @Test
    fun theDepartureOpensNoStepWithoutTheSummarysDeparture() {
        // The base summary has no departure field, so no step is built.
        assertNull(SummarySubFlowFactory.createStep(summary(""), null, SummarySubFlowId.DEPARTURE))
    }

    @Test
    fun theEmailForVerificationIsFollowedByItsVerification() {
        val screen = summary(""", "verify_email": {"value": "ann@example.org", "editable": true, "title": "E-mail"}""")
        val step = SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.EMAIL_FOR_VERIFY) as SummarySubFlowFactory.EmailStep
        // nextStep is given the step's own email, so the follow-up is chosen without any edit by
        // the user.
        assertTrue(step.nextStep(step.email) is SummarySubFlowFactory.VerifyEmailStep)
    }

    @Test
    fun theNameOpensTheTravellersEditableNameStep() {
        // The base summary alone is enough for the factory to return the traveller's name step for
        // NAME.
        val step = SummarySubFlowFactory.createStep(summary(""), null, SummarySubFlowId.NAME) as PassengerFlows.MePassengerEditName
        assertTrue(step.isNameEditable())
    }

    @Test
    fun theOptionsPickerOpensTheUpgradeOptionsOfTheSummarysItem() {
        val screen = summary("")
        val step = SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.OPTIONS_PICKER) as app.pushnotifications.UpgradeOptions
        // The step reports "id" as its flowId, not the decoded flow's "f1".
        assertEquals("id", step.flowId)
        assertEquals(screen.item, step.summaryItem)
    }

    @Test
    fun thePaymentAddsAnOptionWithoutAPaymentAndTheChoiceOpensThePickerOfTheSummarysPayment() {
        // With no payment field in the summary, the add step below carries neither a validity nor
        // a payment type to copy.
        val step = SummarySubFlowFactory.createStep(summary(""), null, SummarySubFlowId.PAYMENT) as CreatePaymentStep
        assertNull(step.validity)
        assertNull(step.copySelectedPayment)
        val card = """{"id": "po-1", "type": "credit_card", "title": "•••• 4242"}"""
        // A payment with fallback_required false, a primary card and alternatives set is the case
        // that both SELECT_PAYMENT and PAYMENT are checked against below.
        val offered = summary(""", "payment": {"fallback_required": false, "failed": false, "alternatives": true, "primary": $card}""")
        // The choice among the user's methods: the picker over the summary's payment (a retry: it may set the fallback)
        val picker = SummarySubFlowFactory.createStep(offered, null, SummarySubFlowId.SELECT_PAYMENT) as SelectPaymentOption
        assertEquals("po-1", picker.paymentInfo.primary!!.id)
        assertTrue(picker.isSetAsFallback)
        // An open payment with a selected method and no fallback: a new method of the selected one's kind, to be chosen
        val create = SummarySubFlowFactory.createStep(offered, null, SummarySubFlowId.PAYMENT) as CreatePaymentStep
        // The primary card's "credit_card" type becomes the kind of the new method to create.
        assertEquals(PaymentOption.PaymentOptionType.CREDIT_CARD, create.copySelectedPayment)
        assertTrue(create.allowsSelection)
        // A fallback method opens the picker, not a retry's
        val fallback = summary(""", "payment": {"fallback_required": true, "failed": false, "alternatives": true, "primary": $card, "fallback": $card}""")
        // Setting fallback_required turns the PAYMENT request into a picker, and unlike the
        // SELECT_PAYMENT picker above, its isSetAsFallback is false.
        assertFalse((SummarySubFlowFactory.createStep(fallback, null, SummarySubFlowId.PAYMENT) as SelectPaymentOption).isSetAsFallback)
    }

    @Test
    fun pushNotificationsOpenTheirStepWhichShowsUntilTheConsentIsGrantedAndNotificationsAreAllowed() {
        val context = RuntimeEnvironment.getApplication()
        val screen = summary("")
        val step = SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.PUSH_NOTIFICATIONS)
        // PUSH_NOTIFICATIONS yields a single shared object, so identity is checked, not equality.
        assertSame(app.pushnotifications.PushNotificationsStep.INSTANCE, step)
        // The user's consent to push messages as the server answers it
        var value = Consent.Value.DENIED
        // The proxy answers only loadNext, with a map holding one boolean consent whose second
        // value argument is read from value at call time; every other method returns null.
        // Changing value and loading again is how the test moves the consent from DENIED to
        // GRANTED.
        val consents = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProcessingContract::class.java)) { _, method, _ ->
            if (method.name != "loadNext") null else mapOf("account_push_notifications" to
                Consent("account_push_notifications", 1, "Push", null, Consent.Type.BOOLEAN, true, false, false, null, Consent.Value.DENIED, value, null))
        } as ProcessingContract
        // The app's real preferences, taken from the generated Dagger component, feed DeviceInfo,
        // so the settings reflect the Robolectric app's own state, including its granted
        // permissions.
        val prefs = ((context as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl).appPreferencesProvider.get()
        // This proxy and the executor's proxy return null for every call; the presenter works from
        // the preloaded flow instead of a source.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketingFlowSource::class.java)) { _, _, _ -> null } as TicketingFlowSource
        val presenter = TicketingFlowPresenter(TicketingFlowArgs.Preloaded(flow("")), source)
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { _, _, _ -> null } as PartnerActionExecutor
        val model = SummaryScreenViewModel(screen, presenter, executor, SummaryConsents(consents), SummarySettings(DeviceInfo(context, prefs)))
        val push = step as SummaryPrerequisite
        // Not granted, then granted without the notification permission: the step shows
        runBlocking { model.consentsDataSource!!.load() }
        assertTrue(push.shouldShow(model))
        value = Consent.Value.GRANTED
        runBlocking { model.consentsDataSource!!.load() }
        // Granting the consent alone does not meet the prerequisite while the notification
        // permission is still missing.
        assertTrue(push.shouldShow(model))
        // Granted with notifications allowed (their channel on): it is met
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        assertFalse(push.shouldShow(model))
    }
}
