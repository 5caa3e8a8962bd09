/*
 * Chainable setters for a reservation message row: its id and message text.
 */
package app.ui.models;

import app.ticketing.Text;

public interface ReservationMessageModelBuilder {

    ReservationMessageModelBuilder id(CharSequence id);

    ReservationMessageModelBuilder message(Text message);
}
