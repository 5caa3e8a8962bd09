package app.user.model;

/**
 * A card validity's status as the discounts overview tells it: the states of {@link DiscountValidationState}.
 */
public enum SheetEvent {
    VALID,
    EXPIRED
}
