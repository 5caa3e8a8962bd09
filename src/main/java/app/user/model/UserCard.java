package app.user.model;

/**
 * A discount card the user holds, as the discounts overview lists it: its validity (null while it is
 * not validated). {@link DiscountCard} is the one card there is.
 */
public interface UserCard {
    CardValidity getValidity();
}
