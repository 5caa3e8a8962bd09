/*
 * Epoxy model for one transfer step in a route detail list, holding a single SectionJson in
 * TransferModelBase. transfer calls onMutation before storing the section. equals and hashCode add
 * that section to the superclass state, so Epoxy can detect changed rows. addTo registers the
 * model for debug validation, and the pre-bind and post-bind hooks fail if the section changed
 * after the model was added.
 */
package app.chips;

import app.route.SectionJson;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

public class TransferModel extends TransferModelBase implements GeneratedModel, TransferModelBuilder {
    public TransferModel() {
    }

    @Override
    public void handlePostBind(Object transferHolder, int position) {
        this.onModelChangedDuringBind((TransferHolder) transferHolder, position);
    }

    @Override
    public void unbind(Object object) {
        // Unbinding goes through bindHolder, which passes the holder to the superclass unbind;
        // nothing is bound here.
        this.bindHolder((TransferHolder) object);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TransferModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            TransferModel that = (TransferModel)object;
            if (this.getTransfer() != null) {
                if (!this.getTransfer().equals(that.getTransfer())) {
                    return false;
                }
            } else if (that.getTransfer() != null) {
                return false;
            }

            return true;
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder model, Object transferHolder, int position) {
        this.onModelChangedBeforeBind(model, (TransferHolder)transferHolder, position);
    }

    @Override
    public int hashCode() {
        // Example: a superclass hash of 2 with a null section gives 57258302.
        int result = super.hashCode();
        int result1 = 28629151 * result + (this.getTransfer() != null ? this.getTransfer().hashCode() : 0);
        return result1;
    }

    @Override
    public TransferHolder createNewHolder(ViewParent parent) {
        return new TransferModel.TransferHolder();
    }

    public void onModelChangedDuringBind(TransferHolder dataBindingHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder previouslyBoundModel, TransferHolder dataBindingHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TransferModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransferModel text(CharSequence text) {
        // Sets the id from the character sequence; no displayed text comes from it.
        super.id(text);
        return this;
    }

    @Override
    public TransferModel transfer(SectionJson transfer) {
        this.onMutation();
        super.setTransfer(transfer);
        return this;
    }

    public void bindHolder(TransferHolder transferHolder) {
        super.unbind(transferHolder);
    }

    @Override
    public String toString() {
        return "TransferModel_{section=" + this.getTransfer() + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds before registering for validation, so later checks compare against the state as
        // added.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }
}
