/*
 * Decides whether a traveller can be submitted: one flagged as me always passes, and anyone else
 * needs non-null, non-blank first and last names.
 */
package app.ticketing.passenger;

import app.product.Traveller;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class PassengerValidation {
    public static final boolean isComplete(Traveller traveller) {
        Intrinsics.checkNotNullParameter(traveller, "<this>");
        if (traveller.isMe()) return true;
        String firstName = traveller.getFirstName();
        // Blank means empty or whitespace-only, so a first name of "  " fails.
        if (firstName != null) if (!(StringsKt.isBlank((CharSequence) firstName))) {
            String lastName = traveller.getLastName();
            if (lastName != null && !StringsKt.isBlank((CharSequence) lastName)) {
                return true;
            }
        }
        return false;
    }
}
