/*
 * Defines password checks that map an entered string to a three-state ValidationResult: DEFAULT
 * for an empty string, VALID when the rule holds, INVALID otherwise. Each rule also carries a
 * localized error Text. Four rules are stateless singletons built once with their message, while
 * ValuesMatch holds the value to compare against and builds its message per instance. Callers go
 * through validate(Object), which casts to String before checking.
 */
package ui.compose.input;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.resources2.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface PasswordRule {

    Text getErrorMessage();

    /**
     * Every implementation casts the argument to String, so a non-String fails with
     * ClassCastException and null fails the not-null parameter check.
     */
    ValidationResult validate(Object value);

    public static final class HasNumber implements PasswordRule {
        public static final HasNumber INSTANCE = new HasNumber();
        public static final Text errorMessage = TextViewKt.resourceText(StringResourceIds.password_number);

        @Override
        public Text getErrorMessage() {
            return errorMessage;
        }

        @Override
        public ValidationResult validate(Object value) {
            return validateValue((String) value);
        }

        /**
         * Returns VALID at the first digit. An empty string skips the loop and gets DEFAULT;
         * otherwise reaching the end means no digit was found. Character.isDigit also accepts
         * non-ASCII Unicode digits. For example "ab1" is VALID and "abc" is INVALID.
         */
        public ValidationResult validateValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            ValidationResult validationResult = ValidationResult.DEFAULT;
            for (int i = 0; i < value.length(); i++) {
                if (Character.isDigit(value.charAt(i))) {
                    return ValidationResult.VALID;
                }
            }
            if (value.length() == 0) {
                return validationResult;
            }
            return ValidationResult.INVALID;
        }

        /**
         * Any two instances of this class compare equal and share a constant hash code, so the
         * rule behaves as a single value.
         */
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof HasNumber) && true;
            }
            return true;
        }

        public int hashCode() {
            return 951932832;
        }

        public String toString() {
            return "HasNumber";
        }
    }

    public static final class HasSymbol implements PasswordRule {
        public static final HasSymbol INSTANCE = new HasSymbol();
        public static final Text errorMessage = TextViewKt.resourceText(StringResourceIds.password_symbol);

        @Override
        public Text getErrorMessage() {
            return errorMessage;
        }

        @Override
        public ValidationResult validate(Object value) {
            return validateValue((String) value);
        }

        public ValidationResult validateValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            ValidationResult validationResult = ValidationResult.DEFAULT;
            for (int i = 0; i < value.length(); i++) {
                // Anything that is neither a letter nor a digit counts, including spaces and
                // punctuation. "abc def" is VALID, while "abc123" is INVALID.
                if (!Character.isLetterOrDigit(value.charAt(i))) {
                    return ValidationResult.VALID;
                }
            }
            if (value.length() == 0) {
                return validationResult;
            }
            return ValidationResult.INVALID;
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof HasSymbol) && true;
            }
            return true;
        }

        public int hashCode() {
            return 1098772975;
        }

        public String toString() {
            return "HasSymbol";
        }
    }

    public static final class HasUppercase implements PasswordRule {
        public static final HasUppercase INSTANCE = new HasUppercase();
        public static final Text errorMessage = TextViewKt.resourceText(StringResourceIds.password_uppercase);

        @Override
        public Text getErrorMessage() {
            return errorMessage;
        }

        @Override
        public ValidationResult validate(Object value) {
            return validateValue((String) value);
        }

        public ValidationResult validateValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            ValidationResult validationResult = ValidationResult.DEFAULT;
            for (int i = 0; i < value.length(); i++) {
                // Checks each UTF-16 char with Character.isUpperCase. "abC" is VALID, while
                // lowercase-only or digit-only strings such as "abc" are INVALID.
                if (Character.isUpperCase(value.charAt(i))) {
                    return ValidationResult.VALID;
                }
            }
            if (value.length() == 0) {
                return validationResult;
            }
            return ValidationResult.INVALID;
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof HasUppercase) && true;
            }
            return true;
        }

        public int hashCode() {
            return -2064366821;
        }

        public String toString() {
            return "HasUppercase";
        }
    }

    public static final class PasswordMinLength implements PasswordRule {
        public static final PasswordMinLength INSTANCE = new PasswordMinLength();
        public static final Text errorMessage = TextViewKt.resourceText(StringResourceIds.password_minimum_length);

        @Override
        public Text getErrorMessage() {
            return errorMessage;
        }

        @Override
        public ValidationResult validate(Object value) {
            return validateValue((String) value);
        }

        public ValidationResult validateValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Length counts UTF-16 chars. "abcdefgh" (8) is VALID, "abcdefg" (7) is INVALID and ""
            // is DEFAULT.
            if (value.length() >= 8) {
                return ValidationResult.VALID;
            }
            return value.length() == 0 ? ValidationResult.DEFAULT : ValidationResult.INVALID;
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof PasswordMinLength) && true;
            }
            return true;
        }

        public int hashCode() {
            return -119810150;
        }

        public String toString() {
            return "PasswordMinLength";
        }
    }

    /**
     * Every rule in this interface produces DEFAULT only for an empty input.
     */
    public static enum ValidationResult {
        DEFAULT,
        VALID,
        INVALID;

        /**
         * Built once from values() and then handed out by getEntries.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public static final class ValuesMatch implements PasswordRule {
        public final String repeatedValue;
        public final Text errorMessage;

        /**
         * repeatedValue is fixed at construction, so a new ValuesMatch is needed whenever the
         * value to compare against changes.
         */
        public ValuesMatch(String repeatedValue) {
            Intrinsics.checkNotNullParameter(repeatedValue, "repeatedValue");
            this.repeatedValue = repeatedValue;
            this.errorMessage = TextViewKt.resourceText(StringResourceIds.password_match_confirmation);
        }

        @Override
        public Text getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public ValidationResult validate(Object value) {
            return validateValue((String) value);
        }

        /**
         * The comparison is exact, case-sensitive String equality. With repeatedValue "Secret1",
         * the input "secret1" is INVALID.
         */
        public ValidationResult validateValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // DEFAULT is returned whenever the entered value is empty. Otherwise the result is
            // VALID only when it equals repeatedValue.
            return value.length() != 0 ? Intrinsics.areEqual(value, this.repeatedValue) ? ValidationResult.VALID : ValidationResult.INVALID : ValidationResult.DEFAULT;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValuesMatch)) {
                return false;
            }
            // Equality and hash code follow repeatedValue only, so two rules built for the same
            // value compare equal.
            return Intrinsics.areEqual(this.repeatedValue, ((ValuesMatch) other).repeatedValue);
        }

        public int hashCode() {
            return this.repeatedValue.hashCode();
        }

        public String toString() {
            return "ValuesMatch(repeatedValue=" + this.repeatedValue + ")";
        }
    }
}
