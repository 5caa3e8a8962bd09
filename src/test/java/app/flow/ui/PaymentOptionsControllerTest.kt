package app.flow.ui

import android.os.Looper
import app.flow.FlowProvider
import app.payment2.CreateCreditCard
import app.payment2.CreatePaymentOptionTypePicker
import app.pushnotifications.CreatePoTypePicker
import app.resources.DimenRes
import payment.PaymentOption
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ui.models.SeparatorModel2
import com.airbnb.epoxy.ComposeEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a payment option: the picker offers a credit card, a debit card, a company (B2B) plan and
 * feedback; picking the credit card hands the card step to the host (through the picker's relay), without
 * the default-card switch when there is no card yet. Without an account the company row can't be tapped.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsControllerTest {
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private fun controller(step: PaymentFlowStep = CreatePaymentOptionTypePicker(true, null, null, 0)) = PaymentOptionsController(
        object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        },
        step,
        proxy<FlowProvider> { _, _ -> null },
        // no account: the user never arrives
        proxy<UserSessionApi> { name, _ -> if (name == "user") Observable.never<Any>() else null },
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun rows(model: PaymentOptionsController): Map<Any, ComposeEpoxyModel> {
        val controller = object : EpoxyController() {
            override fun buildModels() {
                model.buildModels(this as ModelCollector)
            }
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.filterIsInstance<ComposeEpoxyModel>().filter { it.keys.size > 2 }.associateBy { it.keys[1] }
    }

    private fun title(id: Int) = Text.ResourceTitle(id, null)

    @Test
    fun pickingTheCreditCardHandsTheCardStepToTheHost() {
        val model = controller()
        val rows = rows(model)
        assertTrue(title(StringResourceIds.payment_method_debit) in rows)
        assertTrue(title(StringResourceIds.action_feedback) in rows)

        val opened = mutableListOf<Any>()
        model.visibility.requests.subscribe { opened += it }
        @Suppress("UNCHECKED_CAST")
        (rows.getValue(title(StringResourceIds.payment_method_cc)).keys.last() as () -> Unit)()
        val cardStep = opened.single() as CreateCreditCard
        assertFalse(cardStep.allowSetDefaultOption)
    }

    @Test
    fun withoutAnAccountTheCompanyRowCanNotBeTapped() {
        assertEquals("", rows(controller()).getValue(title(StringResourceIds.action_activate_b2b)).keys.last())
    }

    /** The separator between the card rows and the company row: each builder setter sets the dimension it names. */
    @Test
    fun theSeparatorsSettersSetTheDimensionsTheyName() {
        val separator = SeparatorModel2().height(DimenRes.space_border_5).leftMargin(DimenRes.space_border_8).leftRightMargin(DimenRes.space_border_1)
        assertEquals(listOf(DimenRes.space_border_5, DimenRes.space_border_8, DimenRes.space_border_1),
            listOf(separator.heightRes, separator.startMarginRes, separator.horizontalMarginRes))
    }

    /**
     * The ticket summary's picker (no company plan there): for a mobility budget the new card may become the
     * budget's fallback, not the default.
     */
    @Test
    fun theSummaryPickerOffersTheCardAsTheBudgetsFallback() {
        val model = controller(CreatePoTypePicker(null, true, PaymentOption.PaymentOptionType.MOBILITY_BUDGET, false))
        val rows = rows(model)
        assertFalse(title(StringResourceIds.action_activate_b2b) in rows)

        val opened = mutableListOf<Any>()
        model.visibility.requests.subscribe { opened += it }
        @Suppress("UNCHECKED_CAST")
        (rows.getValue(title(StringResourceIds.payment_method_cc)).keys.last() as () -> Unit)()
        val cardStep = opened.single() as CreateCreditCard
        assertFalse(cardStep.allowSetDefaultOption)
        assertTrue(cardStep.allowSetFallbackOption)
    }
}
