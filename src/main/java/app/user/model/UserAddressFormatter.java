/*
 * Joins city, street, street number and country into one line; a null address yields null.
 */
package app.user.model;

public abstract class UserAddressFormatter {
    public static final String format(UserAddress address) {
        return address == null ? null : address.getCity() + ", " + address.getStreet() + " " + address.getStreetNumber() + ", " + address.getCountry();
    }
}
