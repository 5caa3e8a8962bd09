/*
 * Checks the three outcomes of the password rules: DEFAULT for an empty entry, then INVALID or
 * VALID.
 */
package ui.compose.input;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ui.compose.input.PasswordRule.ValidationResult;

public class PasswordRuleTest {

    @Test
    public void characterRulesAreNeutralWhenEmptyAndPassOnTheirCharacterClass() {
        PasswordRule[] rules = {PasswordRule.HasNumber.INSTANCE, PasswordRule.HasSymbol.INSTANCE, PasswordRule.HasUppercase.INSTANCE};
        // Paired with the rules by index; "abc def" passes HasSymbol, so a space counts as a
        // symbol.
        String[] passing = {"abc1", "abc def", "abC"};
        for (int i = 0; i < rules.length; i++) {
            assertEquals(ValidationResult.DEFAULT, rules[i].validate(""));
            // "abc" holds no digit, symbol or capital letter, so it fails all three rules.
            assertEquals(ValidationResult.INVALID, rules[i].validate("abc"));
            assertEquals(ValidationResult.VALID, rules[i].validate(passing[i]));
        }
    }

    @Test
    public void minimumLengthIsEightCharacters() {
        PasswordRule rule = PasswordRule.PasswordMinLength.INSTANCE;
        assertEquals(ValidationResult.DEFAULT, rule.validate(""));
        // Seven characters fail and eight pass, so the limit of eight is inclusive.
        assertEquals(ValidationResult.INVALID, rule.validate("1234567"));
        assertEquals(ValidationResult.VALID, rule.validate("12345678"));
    }

    @Test
    public void confirmationMustEqualTheFirstEntry() {
        assertEquals(ValidationResult.DEFAULT, new PasswordRule.ValuesMatch("").validate(""));
        // An empty confirmation stays DEFAULT even when the first entry is not empty; only a typed
        // value is compared.
        assertEquals(ValidationResult.DEFAULT, new PasswordRule.ValuesMatch("Secret1!").validate(""));
        assertEquals(ValidationResult.INVALID, new PasswordRule.ValuesMatch("Secret1!").validate("Secret1?"));
        assertEquals(ValidationResult.VALID, new PasswordRule.ValuesMatch("Secret1!").validate("Secret1!"));
    }
}
