package app.ticketing.passenger;

import app.product.Traveller;

import gh.t_2;

import ph.y_2;

/**
 * Completeness rule applied on submit.
 */
public abstract class PassengerValidation {
    public static final boolean isComplete(Traveller traveller) {
        t_2.f(traveller, "<this>");
        // A traveller marked as me counts as complete whatever the names hold.
        if (traveller.isMe()) return true;
        String firstName = traveller.getFirstName();
        // Both names must be non-null and not blank; one filled name is not enough.
        if (firstName != null) if (!(y_2.b0((CharSequence) firstName))) {
            String lastName = traveller.getLastName();
            if (lastName != null && !y_2.b0((CharSequence) lastName)) {
                return true;
            }
        }
        return false;
    }
}
