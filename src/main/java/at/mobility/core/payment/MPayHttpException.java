/*
 * Exception for a failed payment request that keeps the status code and, optionally, the card
 * involved. equals and hashCode compare both fields by value, unlike Throwable's identity
 * equality, so two instances with the same code and equal cards are equal, and toString hides the
 * card contents.
 */
package at.mobility.core.payment;

import payment.CreditCardWithCvc;

import kotlin.jvm.internal.Intrinsics;

public final class MPayHttpException extends Exception {
    public final int statusCode;

    public final CreditCardWithCvc getErrorCreditCard() {
        return this.errorCreditCard;
    }

    public final CreditCardWithCvc errorCreditCard;

    public MPayHttpException(int statusCode, CreditCardWithCvc errorCreditCard) {
        // No message or cause goes to the superclass, so getMessage returns null and callers must
        // read statusCode and errorCreditCard.
        super();
        this.statusCode = statusCode;
        this.errorCreditCard = errorCreditCard;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MPayHttpException)) {
            return false;
        } else {
            MPayHttpException otherException = (MPayHttpException) other;
            if (this.statusCode != otherException.statusCode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorCreditCard, otherException.errorCreditCard);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.statusCode);
        CreditCardWithCvc creditCard = this.errorCreditCard;
        // Combines both fields the usual way, with 0 standing in for a missing card; for example,
        // code 402 with no card gives 402 * 31 + 0 = 12462.
        return result * 31 + (creditCard == null ? 0 : creditCard.hashCode());
    }

    @Override
    public String toString() {
        // Prints the field as code=, not statusCode=, and shows only whether a card is present.
        return "MPayHttpException(code=" + this.statusCode + ", errorCreditCard=" + (this.errorCreditCard == null ? "null" : "present") + ')';
    }
}
