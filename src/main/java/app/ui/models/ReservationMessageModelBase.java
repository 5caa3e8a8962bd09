/*
 * Binds a single text row that shows a reservation message, which may contain links.
 * ReservationMessageHolder gets its view binding from ViewBindingHolder through
 * ReservationMessageBinder. bindReservationMessage casts that binding to IconCheckBinding and
 * writes the message into its text view. The message field is read only at bind time, so setting
 * it affects the view from the next bind on.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.IconCheckBinding;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class ReservationMessageModelBase extends EpoxyModelWithHolder {
    public Text reservationMessage;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.reservation_message_view;
    }

    @Override
    public void bind(Object holder) {
        bindReservationMessage((ReservationMessageHolder) holder);
    }

    public void bindReservationMessage(ReservationMessageHolder holder) {
        // The holder's binding is cast to IconCheckBinding, the type that ReservationMessageBinder
        // produces.
        A11yTextView summaryMessage = ((IconCheckBinding) holder.getBinding()).text;
        // setTextWithLinks receives the message as it is, including when it is null.
        TextViewKt.setTextWithLinks(summaryMessage, reservationMessage);
    }

    public final Text getReservationMessage() {
        return this.reservationMessage;
    }

    public final void setReservationMessage(Text value) {
        this.reservationMessage = value;
    }

    public static final class ReservationMessageHolder extends ViewBindingHolder {
        public ReservationMessageHolder() {
            // The shared binder instance is what makes getBinding return an IconCheckBinding.
            super(ReservationMessageBinder.INSTANCE);
        }
    }
}
