/*
 * Checks the field rules of a CardState built with its defaults, and brand detection in CardUtils.
 * Each field offers hasFeature for a whole value, and the number field also has isLengthValid,
 * which looks at length apart from the Luhn check. The test values pin the bounds: 12 to 19 digits
 * for a number, MMYY for an expiry with months up to 12, and three or four digits for a CVC.
 * detectBrand needs a full number, while detectBrandWithFlag with true judges a prefix as it is
 * typed.
 */
package app.cardfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payment.CardUtils;
import payment.CardUtils.CardBrand;

/** The rules of the add-card form: number (length and Luhn), brand, expiry (MMYY, not past) and CVC. */
@RunWith(RobolectricTestRunner.class)
public class CardFieldRulesTest {
    // The form's own fields, as CardState builds them with every default.
    private final CardState form = new CardState(null, null, null, false, 15, null);

    @Test
    public void cardNumberNeedsLengthWithinBoundsAndLuhn() {
        // 16 digits with a valid Luhn checksum pass both rules.
        assertTrue(form.getNumber().hasFeature("4111111111111111"));
        assertFalse("checksum digit off by one", form.getNumber().hasFeature("4111111111111112"));
        // Eleven digits fail on length alone, even though the checksum holds.
        assertFalse("Luhn-valid but below 12 digits", form.getNumber().hasFeature("79927398713"));
        // isLengthValid counts digits only, so a string of zeros is enough to probe the bound.
        assertTrue("12 digits is the inclusive minimum", form.getNumber().isLengthValid("000000000000"));
        assertFalse("20 digits is over the brand maximum of 19", form.getNumber().isLengthValid("00000000000000000000"));
    }

    @Test
    public void brandIsDetectedFromTheNumberAndWhileTyping() {
        CardUtils cards = CardUtils.INSTANCE;
        assertEquals(CardBrand.VISA, cards.detectBrand("4111111111111111"));
        assertEquals(CardBrand.MASTERCARD, cards.detectBrand("5500000000000004"));
        // A number starting with 6011 gets no brand here.
        assertEquals(CardBrand.UNKNOWN, cards.detectBrand("6011000000000004"));
        assertEquals("a lone 4 is not a full number", CardBrand.UNKNOWN, cards.detectBrand("4"));
        assertEquals(CardBrand.VISA, cards.detectBrandWithFlag("4", true));
        assertEquals(CardBrand.MASTERCARD, cards.detectBrandWithFlag("5", true));
        assertEquals("second digit must be 1-5", CardBrand.UNKNOWN, cards.detectBrandWithFlag("56", true));
    }

    @Test
    public void expiryIsMonthThenYearAndMustNotBePast() {
        // Month 12 with year 99 is a valid month that is not past.
        assertTrue(form.getExpiry().hasFeature("1299"));
        assertFalse("January 2020 has passed", form.getExpiry().hasFeature("0120"));
        assertFalse("no month 13", form.getExpiry().hasFeature("1399"));
        // An expiry needs all four digits.
        assertFalse("three digits are incomplete", form.getExpiry().hasFeature("129"));
        // An empty field is rejected rather than treated as unset.
        assertFalse(form.getExpiry().hasFeature(""));
    }

    @Test
    public void cvcHasThreeOrFourDigits() {
        // The CVC rule is length only: 3 and 4 digits pass, while 2 and 5 digits fail.
        assertTrue(form.getCvc().hasFeature("123"));
        assertTrue(form.getCvc().hasFeature("1234"));
        assertFalse(form.getCvc().hasFeature("12"));
        assertFalse(form.getCvc().hasFeature("12345"));
    }
}
