/*
 * Tests findPrimaryCard and hasNoUsableCreditCard on option lists decoded from JSON, with a
 * company option built directly and inserted where a test needs one. The assertions read the
 * chosen card through getTypeName and expect its option id. The expiry strings decide, case by
 * case, whether a card counts as usable.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ticketing.JsonUtil;
import app.ticketing.TextViewKt;

import content.blocks.Markup;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.junit.Test;

/** The payment-option list's default choice: the first default option, a company (B2B) option standing for the card it falls back to. */
public class PrimaryCardTest {
    /**
     * Both the primary-card and the usability tests decode through this list serializer.
     */
    private static final KSerializer<List<PaymentOption>> LIST = BuiltinSerializersKt.ListSerializer(PaymentOptionSerializer.INSTANCE);

    /**
     * Only the id, the default flag and the expiry vary; in the tests below "9912" counts as
     * unexpired and "2001" as expired.
     */
    private static String card(String id, boolean isDefault, String expiry) {
        return "{\"id\":\"" + id + "\",\"name\":\"Visa\",\"description\":\"card " + id + "\",\"default\":" + isDefault
                + ",\"credit_card\":{\"brand\":\"VISA\",\"identifier\":\"**** 1111\",\"expiry\":\"" + expiry + "\"}}";
    }

    /**
     * Copies into an ArrayList so tests can insert and replace entries; with no arguments it
     * decodes "[]" to an empty list.
     */
    private static List<PaymentOption> cards(String... json) {
        return new ArrayList<>(JsonUtil.instance.getJson().decodeFromString(LIST, "[" + String.join(",", json) + "]"));
    }

    /**
     * fallbackId names the card option this company option falls back to; the plan is a mobility
     * budget with empty markup.
     */
    private static B2BPaymentOption company(boolean isDefault, String fallbackId) {
        return new B2BPaymentOption("b2b-1", null, TextViewKt.plainText("Company"), "budget", null, null, null, isDefault, null, null, fallbackId,
                new B2BPaymentOption.PlanDetails(PaymentOption.PaymentOptionType.MOBILITY_BUDGET, Markup.EMPTY));
    }

    @Test
    public void theFirstDefaultCardIsThePrimaryOne() {
        // po-1 isn't default, while po-2 and po-3 both are; the first default, po-2, wins and
        // isn't a fallback.
        PrimaryCreditCard primary = PaymentOptionsKt.findPrimaryCard(cards(card("po-1", false, "9912"), card("po-2", true, "9912"), card("po-3", true, "9912")));
        assertEquals("po-2", primary.creditCard.getTypeName());
        assertFalse(primary.isFallback);
        // With no default option there is no primary card, even though a card exists.
        assertNull("no default option, no primary card", PaymentOptionsKt.findPrimaryCard(cards(card("po-1", false, "9912"))));
    }

    @Test
    public void aDefaultCompanyOptionStandsForTheCardItFallsBackTo() {
        List<PaymentOption> options = cards(card("po-1", false, "9912"), card("po-2", false, "9912"));
        // Neither card is default; the default company option in front points at po-2, so po-2 is
        // chosen and flagged as a fallback.
        options.add(0, company(true, "po-2"));
        PrimaryCreditCard primary = PaymentOptionsKt.findPrimaryCard(options);
        assertEquals("po-2", primary.creditCard.getTypeName());
        assertTrue(primary.isFallback);

        // Pointing the fallback at an id absent from the list gives null, since no card is default
        // either.
        options.set(0, company(true, "po-9"));
        assertNull("a fallback naming no card gives no primary card", PaymentOptionsKt.findPrimaryCard(options));
    }

    @Test
    public void onlyAnUnexpiredCardIsUsable() {
        // An empty list, a single expired default card and a company option alone all count as
        // having no usable card.
        assertTrue(PaymentOptionsKt.hasNoUsableCreditCard(cards()));
        assertTrue(PaymentOptionsKt.hasNoUsableCreditCard(cards(card("po-1", true, "2001"))));
        List<PaymentOption> companyOnly = new ArrayList<>();
        companyOnly.add(company(true, null));
        assertTrue("a company option is no card", PaymentOptionsKt.hasNoUsableCreditCard(companyOnly));
        // Adding one unexpired card, even a non-default one, is enough to make the list usable.
        assertFalse(PaymentOptionsKt.hasNoUsableCreditCard(cards(card("po-1", true, "2001"), card("po-2", false, "9912"))));
    }
}
