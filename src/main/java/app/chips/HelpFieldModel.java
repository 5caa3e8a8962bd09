/*
 * Epoxy model for a row showing two icon-and-text pairs, with its four values stored in
 * HelpFieldModelBase. Each chained setter calls onMutation before writing, so a model that is
 * already in a controller is caught before it changes. equals and hashCode compare the four values
 * on top of the superclass state, which lets Epoxy tell which rows need rebinding. addTo registers
 * the model for debug validation, and the pre-bind and post-bind hooks fail if its state changed
 * after it was added.
 */
package app.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import app.ticketing.Text;
import app.ticketing.UIImage;

public class HelpFieldModel extends HelpFieldModelBase implements GeneratedModel, HelpFieldModelBuilder {
    public HelpFieldModel() {
    }

    /**
     * Post-bind hook. The cast assumes Epoxy passes back the holder made by createNewHolder.
     */
    public void handlePostBind(Object helpFieldHolder, int position) {
        this.onModelChangedDuringBind((HelpFieldHolder) helpFieldHolder, position);
    }

    /**
     * Sends the untyped holder to unbindHolder, which passes it to the superclass unbind.
     */
    public void unbind(Object object) {
        this.unbindHolder((HelpFieldHolder) object);
    }

    /**
     * Two models are equal only when their superclass parts match and each of the four fields is
     * either equal or null on both sides. A null on one side only makes them unequal.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof HelpFieldModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            HelpFieldModel that = (HelpFieldModel) object;
            if (this.getFirstText() != null) {
                if (!this.getFirstText().equals(that.getFirstText())) {
                    return false;
                }
            } else if (that.getFirstText() != null) {
                return false;
            }

            if (this.getFirstIcon() != null) {
                if (!this.getFirstIcon().equals(that.getFirstIcon())) {
                    return false;
                }
            } else if (that.getFirstIcon() != null) {
                return false;
            }

            if (this.getSecondText() != null) {
                if (!this.getSecondText().equals(that.getSecondText())) {
                    return false;
                }
            } else if (that.getSecondText() != null) {
                return false;
            }

            if (this.getSecondIcon() != null) {
                if (!this.getSecondIcon().equals(that.getSecondIcon())) {
                    return false;
                }
            } else if (that.getSecondIcon() != null) {
                return false;
            }

            return true;
        }
    }

    public void handlePreBind(EpoxyViewHolder model, Object helpFieldHolder, int position) {
        this.onModelChangedBeforeBind(model, (HelpFieldHolder) helpFieldHolder, position);
    }

    /**
     * Folds in the superclass hash and the four fields in the same order equals checks them, so
     * equal models give equal hashes, and a null field adds 0. Example: with all four fields null,
     * the result is the superclass hash times 28629151, then times 31 three more times, wrapping
     * on overflow.
     */
    public int hashCode() {
        int result = super.hashCode();
        int result1 = 28629151 * result + (this.getFirstText() != null ? this.getFirstText().hashCode() : 0);
        result1 = 31 * result1 + (this.getFirstIcon() != null ? this.getFirstIcon().hashCode() : 0);
        result1 = 31 * result1 + (this.getSecondText() != null ? this.getSecondText().hashCode() : 0);
        result1 = 31 * result1 + (this.getSecondIcon() != null ? this.getSecondIcon().hashCode() : 0);
        return result1;
    }

    public HelpFieldHolder createNewHolder(ViewParent parent) {
        return new HelpFieldModel.HelpFieldHolder();
    }

    public HelpFieldModel firstIcon(UIImage firstIcon) {
        // onMutation runs before the write, so a model already added to a controller is rejected
        // before its state changes.
        this.onMutation();
        super.setFirstIcon(firstIcon);
        return this;
    }

    public HelpFieldModel firstText(Text firstText) {
        this.onMutation();
        super.setFirstText(firstText);
        return this;
    }

    /**
     * Fails with this message if the model's state no longer matches what was recorded when it was
     * added to the controller.
     */
    public void onModelChangedDuringBind(HelpFieldHolder dataBindingHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder previouslyBoundModel, HelpFieldHolder dataBindingHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns the model typed as HelpFieldModel, so chained calls can still reach the subclass
     * setters.
     */
    public HelpFieldModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the model id from the character sequence; none of the displayed text comes from it.
     */
    public HelpFieldModel text(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * Adds first and then registers for debug validation, so later checks compare against the
     * model as it was added.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public HelpFieldModel secondIcon(UIImage secondIcon) {
        this.onMutation();
        super.setSecondIcon(secondIcon);
        return this;
    }

    public HelpFieldModel secondText(Text secondText) {
        this.onMutation();
        super.setSecondText(secondText);
        return this;
    }

    public void unbindHolder(HelpFieldHolder helpFieldHolder) {
        super.unbind(helpFieldHolder);
    }

    /**
     * The superclass string is appended after the four field values.
     */
    public String toString() {
        return "HelpFieldModel_{firstText=" + this.getFirstText() + ", firstIcon=" + this.getFirstIcon() + ", secondText=" + this.getSecondText() + ", secondIcon=" + this.getSecondIcon() + "}" + super.toString();
    }
}
