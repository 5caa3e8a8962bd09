/*
 * Concrete Epoxy model for a reservation message row that holds one Text message. The chainable
 * message setter calls onMutation before storing. equals and hashCode use the message along with
 * the inherited state, so Epoxy rebinds the row only when one of these changes. setId and
 * setMessage are setter-style aliases that go through id and message, so the same checks apply to
 * them. The pre- and post-bind hooks check that the model was not changed after being added or
 * during the bind.
 */
package app.ui.models;

import app.ticketing.Text;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ReservationMessageModel extends ReservationMessageModelBase implements GeneratedModel<ReservationMessageModelBase.ReservationMessageHolder>, ReservationMessageModelBuilder {

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ReservationMessageModelBase.ReservationMessageHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReservationMessageModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReservationMessageModel that = (ReservationMessageModel) o;
        // Null-safe: two models without a message are equal.
        if (getReservationMessage() != null ? !getReservationMessage().equals(that.getReservationMessage()) : that.getReservationMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (getReservationMessage() != null ? getReservationMessage().hashCode() : 0);
        return result;
    }

    @Override
    public ReservationMessageModelBase.ReservationMessageHolder createNewHolder(ViewParent parent) {
        return new ReservationMessageModelBase.ReservationMessageHolder();
    }

    @Override
    public void handlePostBind(final ReservationMessageModelBase.ReservationMessageHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ReservationMessageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReservationMessageModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * message
     */

    @Override
    public ReservationMessageModel message(Text message) {
        onMutation();
        super.setReservationMessage(message);
        return this;
    }

    @Override
    public void unbind(Object holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "ReservationMessageModel_{" +
                "message=" + getReservationMessage() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /** The id under the setter name the hand-built lists (ErrorStateModels) use. */
    public final void setId(String id) {
        // Goes through id(CharSequence), so the string becomes the model id the same way as any
        // other CharSequence key.
        id((CharSequence) id);
    }

    public final void setMessage(Text message) {
        // Goes through message, so the onMutation check applies here too.
        message(message);
    }
}
