/*
 * Tests SummaryMappersKt.passengerLabel and discountSummary under Robolectric, comparing their
 * output with strings resolved from the application's own resources. The traveller helper sets the
 * last name "Lee" only when a first name is given. That lets each test reach the four name and
 * birthday combinations and the discount branches by passing null or a value.
 */
package ticketing.flow.ui

import app.product.Traveller
import app.resources2.StringResourceIds
import app.ticketing.Text
import app.user.model.DiscountCard
import discounts.model.DiscountOption
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ticketing summary's traveller lines: the label's four name/birthday cases and the discount summary's branches. */
@RunWith(RobolectricTestRunner::class)
class SummaryMappersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The date is computed from today, so the age in the label always comes out as 10, whatever
     * the test date.
     */
    private val tenYearsAgo = LocalDate.now().minusYears(10)

    /**
     * The last name is "Lee" when first is not null and null otherwise. The other flags and ids
     * are fixed.
     */
    private fun traveller(first: String?, birthday: LocalDate?, cards: List<DiscountCard> = emptyList(), wheelchair: Boolean = false) =
        Traveller("t1", first, first?.let { "Lee" }, birthday, cards, true, wheelchair, "l1")

    private fun string(id: Int) = context.getString(id)

    @Test
    fun passengerLabelNamesTheTravellerAndTheirAgeOrTheAdultLabel() {
        // There are four cases. No name and no birthday give the adult label. No name with a
        // birthday gives the traveller label and the age. A name alone gives the full name and the
        // abbreviated adult label. A name and a birthday give the full name and the age.
        assertEquals(string(StringResourceIds.ticketing_flow_passengers_summary_adult), SummaryMappersKt.passengerLabel(traveller(null, null), context))
        assertEquals(string(StringResourceIds.ticketing_flow_passengers_summary_traveller) + " (10)", SummaryMappersKt.passengerLabel(traveller(null, tenYearsAgo), context))
        assertEquals("Ann Lee (" + string(StringResourceIds.ticketing_flow_passengers_summary_adult_abbreviated) + ")", SummaryMappersKt.passengerLabel(traveller("Ann", null), context))
        assertEquals("Ann Lee (10)", SummaryMappersKt.passengerLabel(traveller("Ann", tenYearsAgo), context))
    }

    @Test
    fun discountSummaryListsKnownCardNamesAndFallsBackToNoDiscounts() {
        val names = mapOf("klima" to DiscountOption("klima", "KlimaTicket"), "unnamed" to DiscountOption("unnamed"))
        val cards = listOf(DiscountCard("klima", null), DiscountCard("unnamed", null), DiscountCard("unknown", null))
        assertEquals("KlimaTicket", SummaryMappersKt.discountSummary(traveller("Ann", null, cards), names).toPlainString(context))
        assertEquals(string(StringResourceIds.ticketing_flow_summary_no_discounts), SummaryMappersKt.discountSummary(traveller("Ann", null), names).toPlainString(context))
        // A null traveller falls back to the same no-discounts text as a traveller who has no
        // cards.
        assertEquals(string(StringResourceIds.ticketing_flow_summary_no_discounts), SummaryMappersKt.discountSummary(null, names).toPlainString(context))
        // A wheelchair traveller without cards gets the wheelchair no-discounts text instead of
        // the plain one.
        assertEquals(string(StringResourceIds.passenger_summary_wheelchair_no_discounts),
            SummaryMappersKt.discountSummary(traveller("Ann", null, wheelchair = true), names).toPlainString(context))
        // A wheelchair traveller's card names follow the wheelchair-discounts text.
        assertEquals(Text.ResourceTitle(StringResourceIds.passenger_summary_wheelchair_discounts, Text.Plain("KlimaTicket")).toPlainString(context),
            SummaryMappersKt.discountSummary(traveller("Ann", null, cards, wheelchair = true), names).toPlainString(context))
    }
}
