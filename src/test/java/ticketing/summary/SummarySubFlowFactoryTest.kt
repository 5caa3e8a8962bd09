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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ticketing.flow.ui.FlowModelSerializer

/** Which step each of the summary's prerequisites opens. */
@RunWith(RobolectricTestRunner::class)
class SummarySubFlowFactoryTest {
    private fun summary(extra: String): SummaryScreen = JsonUtil.instance.json.decodeFromString(FlowModelSerializer, """{"id": "f1",
        "summary": {"item": {"title": {"text": "Car"}, "offers": [{"id": "hour", "name": "Hour", "price": "9,00 €", "selected": true}]},
        "passengers": {}, "email": {"value": "", "editable": true, "title": "E-mail"}, "next_step": "Buy", "actions": [] $extra}}""")
        .let { (it as FlowModel).summaryScreen!! }

    @Test
    fun theDrivingLicenceOpensItsStepWithTheSummarysLicenceAndNoneWithoutOne() {
        val screen = summary(""", "driving_license": {"status": "missing", "capture_url": "https://dl.example/c"}""")
        val step = SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.DRIVING_LICENSE) as SummarySubFlowFactory.AddDrivingLicense
        assertEquals("https://dl.example/c", step.drivingLicense.captureUrl)
        assertEquals(SummaryScreen.DrivingLicense.Status.MISSING, step.drivingLicense.status)
        assertNull(SummarySubFlowFactory.createStep(summary(""), null, SummarySubFlowId.DRIVING_LICENSE))
    }

    @Test
    fun theOfferDetailsNeedProductsAndTheIdsWithoutABuiltStepOpenNone() {
        val screen = summary(""", "driving_license": {"status": "missing"}""")
        // The selected offer lists no products
        assertNull(SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.BUNDLE_DETAILS))
        for (id in listOf(SummarySubFlowId.EMAIL, SummarySubFlowId.SCAN_QR, null))
            assertNull(id.toString(), SummarySubFlowFactory.createStep(screen, null, id))
    }

    @Test
    fun theNameOpensTheTravellersEditableNameStep() {
        val step = SummarySubFlowFactory.createStep(summary(""), null, SummarySubFlowId.NAME) as PassengerFlows.MePassengerEditName
        assertTrue(step.isNameEditable())
    }

    @Test
    fun theOptionsPickerOpensTheUpgradeOptionsOfTheSummarysItem() {
        val screen = summary("")
        val step = SummarySubFlowFactory.createStep(screen, null, SummarySubFlowId.OPTIONS_PICKER) as app.pushnotifications.UpgradeOptions
        assertEquals("id", step.flowId)
        assertEquals(screen.item, step.summaryItem)
    }

    @Test
    fun thePaymentAddsAnOptionWithoutAPaymentAndTheChoiceOpensThePickerOfTheSummarysPayment() {
        val step = SummarySubFlowFactory.createStep(summary(""), null, SummarySubFlowId.PAYMENT) as CreatePaymentStep
        assertNull(step.validity)
        assertNull(step.copySelectedPayment)
        val card = """{"id": "po-1", "type": "credit_card", "title": "•••• 4242"}"""
        val offered = summary(""", "payment": {"fallback_required": false, "failed": false, "alternatives": true, "primary": $card}""")
        // The choice among the user's methods: the picker over the summary's payment (a retry: it may set the fallback)
        val picker = SummarySubFlowFactory.createStep(offered, null, SummarySubFlowId.SELECT_PAYMENT) as SelectPaymentOption
        assertEquals("po-1", picker.paymentInfo.primary!!.id)
        assertTrue(picker.isSetAsFallback)
        // An open payment with a selected method and no fallback: a new method of the selected one's kind, to be chosen
        val create = SummarySubFlowFactory.createStep(offered, null, SummarySubFlowId.PAYMENT) as CreatePaymentStep
        assertEquals(PaymentOption.PaymentOptionType.CREDIT_CARD, create.copySelectedPayment)
        assertTrue(create.allowsSelection)
        // A fallback method opens the picker, not a retry's
        val fallback = summary(""", "payment": {"fallback_required": true, "failed": false, "alternatives": true, "primary": $card, "fallback": $card}""")
        assertFalse((SummarySubFlowFactory.createStep(fallback, null, SummarySubFlowId.PAYMENT) as SelectPaymentOption).isSetAsFallback)
    }
}
