/*
 * Tests PaymentOptionsPresenter by giving it one payment option through PaymentOptionDetails. A
 * reflection proxy for PaymentOptions returns that option from paymentOptionsSingle and records
 * each removeOption argument, throwing an optional error afterwards. The screen is read by running
 * the presenter's model building inside a throwaway EpoxyController, with the compose rows keyed
 * by title. Events such as the dialog, the flag toggles and Finish are taken from the presenter's
 * event bus one at a time, so each assertion also checks their order. The option loads off the
 * main thread, so rows are polled until they appear.
 */
package app.flow.step

import android.os.Looper
import app.flow.FlowProvider
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.payment.repo.PaymentOptions
import app.payment2.PaymentOptionDetails
import app.payment2.PaymentReference
import app.resources2.StringResourceIds
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import com.airbnb.epoxy.ComposeEpoxyModel
import com.airbnb.epoxy.EpoxyController
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import content.blocks.ContentBlock
import content.blocks.Field
import content.blocks.Markup
import content.blocks.MarkupElements
import payment.B2BPaymentOption
import payment.CCPaymentOption
import payment.PaymentOption
import payment.CreditCard
import payment.CreditCardExpiry

/**
 * The payment option details: a card shows its brand, number and expiry with rows to make it the default
 * and to delete it; deleting asks first, then removes the card and closes the step, or shows the failure
 * and stays.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsPresenterTest {
    /**
     * Each interface call is answered by the lambda with the method's name and arguments; a name
     * the lambda doesn't handle gets null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Work posted to Robolectric's paused main looper runs only when the test idles it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * The expiry is formatted as "yyMM", so a date in March 2027 becomes "2703"; two years ahead
     * gives a valid card, two months back an expired one.
     */
    private fun card(expiry: LocalDate, isDefault: Boolean) = CCPaymentOption("card-1", "hash-1", Text.Plain("Visa"), "Visa", isDefault,
        CreditCard("visa", "**** 1234", CreditCardExpiry(expiry.format(DateTimeFormatter.ofPattern("yyMM"))), null),
        null, null, null, null, null, null)

    /**
     * removeOption records the id before it throws, so removed shows the attempt even when the
     * delete fails; the idle() after construction runs the presenter's start-up work posted to the
     * main thread.
     */
    private fun presenter(card: PaymentOption, removed: MutableList<Any?>, failure: Throwable? = null) = PaymentOptionsPresenter(
        analytics,
        PaymentOptionDetails(PaymentReference.PaymentOptionReference(card), false),
        proxy<PartnerActionExecutor> { _, _ -> null },
        proxy<PaymentOptions> { name, args ->
            when (name) {
                "paymentOptionsSingle" -> listOf(card)
                "removeOption" -> { removed += args!![0]; failure?.let { throw it }; Unit }
                else -> null
            }
        },
        proxy<FlowProvider> { _, _ -> null },
    ).also { idle() }

    /**
     * The rows the screen builds, as compose rows (title, subtitle, onClick) keyed by their title, once the
     * option has loaded (its loader runs off the main thread).
     */
    private fun rows(model: PaymentOptionsPresenter): Map<Any, ComposeEpoxyModel> {
        // Rebuilds every 20 ms for up to 10 s; two rows or fewer count as not loaded yet. After
        // the deadline it returns whatever was built, so a missing key fails the test instead of
        // hanging it.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val rows = builtRows(model)
            if (rows.size > 2 || System.currentTimeMillis() > deadline) return rows
            Thread.sleep(20)
        }
    }

    private fun builtRows(model: PaymentOptionsPresenter): Map<Any, ComposeEpoxyModel> {
        val controller = object : EpoxyController() {
            override fun buildModels() {
                // The build runs with the presenter in scope and this controller as receiver, so
                // the rows the presenter adds land in this controller's models.
                val controller: EpoxyController = this
                with(model) { controller.buildModels() }
            }
        }
        controller.requestModelBuild()
        idle()
        // A row is keyed by keys[1] if it has one, else by keys[0]; the paragraph row, whose only
        // key is its text, is keyed by that text.
        return controller.adapter.copyOfModels.filterIsInstance<ComposeEpoxyModel>().associateBy { it.keys.getOrElse(1) { _ -> it.keys[0] } }
    }

    /**
     * tryReceive gives null when no event is waiting, so assertNull can show that the bus is
     * empty.
     */
    private fun PaymentOptionsPresenter.nextEvent() = eventBus.events.tryReceive().getOrNull()

    @Test
    fun aCardShowsItsDetailsAndIsDeletedAfterConfirming() {
        val removed = mutableListOf<Any?>()
        val model = presenter(card(LocalDate.now().plusYears(2), isDefault = false), removed)

        val rows = rows(model)
        assertEquals(Text.ResourceTitle(StringResourceIds.payment_options_details_top_bar, null), model.uiState.title)
        // The card row is keyed by the brand "visa", and keys[3] holds the masked number.
        assertEquals(Text.Plain("**** 1234"), rows.getValue(Text.Plain("visa")).keys[3])
        assertTrue(Text.Resource(StringResourceIds.payment_options_details_button_make_default) in rows)

        // A row's last key is its click action; tapping delete only raises the confirmation
        // dialog, so removed is still empty.
        @Suppress("UNCHECKED_CAST")
        (rows.getValue(Text.Resource(StringResourceIds.payment_options_details_button_delete)).keys.last() as () -> Unit)()
        val dialog = model.nextEvent() as FlowEvent.ShowDialog
        assertEquals(Text.Resource(StringResourceIds.payment_options_delete_dialog_title), dialog.titleText)
        assertEquals(emptyList<Any?>(), removed)

        // Confirming starts the removal; after idling, the events are ToggleFlag on, Finish, then
        // ToggleFlag off, in that order.
        dialog.positiveAction.invoke()
        idle()
        assertEquals(listOf<Any?>("card-1"), removed)
        assertEquals(true, (model.nextEvent() as ViewEvent.ToggleFlag).isEnabled)
        assertTrue(model.nextEvent() is FlowEvent.Finish)
        assertEquals(false, (model.nextEvent() as ViewEvent.ToggleFlag).isEnabled)
    }

    @Test
    fun aFailedDeleteShowsTheErrorAndKeepsTheStepOpen() {
        val removed = mutableListOf<Any?>()
        val model = presenter(card(LocalDate.now().plusYears(2), isDefault = false), removed, IllegalStateException("offline"))

        @Suppress("UNCHECKED_CAST")
        (rows(model).getValue(Text.Resource(StringResourceIds.payment_options_details_button_delete)).keys.last() as () -> Unit)()
        (model.nextEvent() as FlowEvent.ShowDialog).positiveAction.invoke()
        idle()

        // When removal fails, the same on/off flag pair arrives but no Finish follows, and the
        // presenter holds error text instead.
        assertEquals(listOf<Any?>("card-1"), removed)
        assertEquals(true, (model.nextEvent() as ViewEvent.ToggleFlag).isEnabled)
        assertEquals(false, (model.nextEvent() as ViewEvent.ToggleFlag).isEnabled)
        assertNull(model.nextEvent())
        assertNotNull(model.currentErrorText)
    }

    @Test
    fun anExpiredCardCanNotBeMadeTheDefault() {
        val model = presenter(card(LocalDate.now().minusMonths(2), isDefault = false), mutableListOf())

        val rows = rows(model)
        // For an expired card, the make-default row ends with "" where a click action would be,
        // and the expiry row's value is a Text.Formatted.
        assertEquals("", rows.getValue(Text.Resource(StringResourceIds.payment_options_details_button_make_default)).keys.last())
        assertTrue(rows.getValue(Text.Resource(StringResourceIds.payment_options_details_label_expiry_date)).keys[3] is Text.Formatted)
    }

    /** A company plan shows its plan's markup: its fields as rows of label and value, its text as a paragraph. */
    @Test
    fun aCompanyPlanShowsItsMarkup() {
        val markup = Markup(Text.Plain("Mobility budget"), MarkupElements(listOf(
            ContentBlock.Heading("Your plan"),
            ContentBlock.Paragraph("Pays for trains and buses."),
            ContentBlock.Fields(listOf(Field("Balance", "50 EUR", null), Field("Valid until", "31.12.", null))),
        )))
        val plan = B2BPaymentOption("b2b-1", "hash-b2b", Text.Plain("ACME"), "ACME", null, null, null, true, null, 50, "card-1",
            B2BPaymentOption.PlanDetails(PaymentOption.PaymentOptionType.MOBILITY_BUDGET, markup))

        val rows = rows(presenter(plan, mutableListOf()))
        // Each markup field becomes a row keyed by its label with its value at keys[3]; the
        // paragraph becomes a row with a single key.
        assertEquals(Text.Plain("50 EUR"), rows.getValue(Text.Plain("Balance")).keys[3])
        assertEquals(Text.Plain("31.12."), rows.getValue(Text.Plain("Valid until")).keys[3])
        assertTrue(rows.values.any { it.keys.toList() == listOf<Any>("Pays for trains and buses.") })
    }
}
