package app.user.model;

import java.time.OffsetDateTime;

/**
 * A card's validation as the discounts overview reads it: its status and the date it expires.
 */
public final class CardValidity {
    private final DiscountValidation validation;

    public CardValidity(DiscountValidation validation) {
        this.validation = validation;
    }

    /** The validation's state under the overview's status names (null when the server sent none). */
    public final SheetEvent getStatus() {
        DiscountValidationState state = validation.getState();
        return state != null ? SheetEvent.valueOf(state.name()) : null;
    }

    public final OffsetDateTime getExpiryDate() {
        return validation.getExpires();
    }
}
