/*
 * Concrete Epoxy model for a field row with a label text, a value and a description, each a Text.
 * Each chainable setter calls onMutation before storing, so a change to a model already added to a
 * controller is refused. equals and hashCode cover all three texts plus the inherited state, so
 * Epoxy can tell which rows changed. The validation hooks check that the state stayed fixed
 * between adding and binding, and during the bind itself. toString prints the name
 * SectionFieldEpoxyModel_ rather than the class name.
 */
package app.ui.models;

import app.ticketing.Text;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SectionFieldModel extends SectionFieldModelBase implements GeneratedModel<SectionFieldModelBase.Holder>, SectionFieldModelBuilder {

    public SectionFieldModel() {
        super();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SectionFieldModelBase.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionFieldModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SectionFieldModel that = (SectionFieldModel) o;
        // Each text is compared null-safely; a row counts as unchanged only when text, value and
        // description all match.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes in the same three fields as equals, in the same order, so equal models get equal
        // hashes.
        result = 28629151 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(final SectionFieldModelBase.Holder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SectionFieldModelBase.Holder createNewHolder(ViewParent parent) {
        return new SectionFieldModelBase.Holder();
    }

    @Override
    public SectionFieldModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionFieldModel id(CharSequence key) {
        super.id(key);
        return this;
    }




    /**
     * text
     */

    @Override
    public SectionFieldModel text(Text text) {
        // onMutation runs before the store, so a model that may no longer change fails without
        // being altered.
        onMutation();
        super.setText(text);
        return this;
    }



    /**
     * value
     */

    @Override
    public SectionFieldModel value(Text value) {
        onMutation();
        super.setValue(value);
        return this;
    }



    /**
     * description
     */

    @Override
    public SectionFieldModel description(Text description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    @Override
    public void unbind(SectionFieldModelBase.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "SectionFieldEpoxyModel_{" +
                "text=" + getText() +
                ", value=" + getValue() +
                ", description=" + getDescription() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model, then registers it with Epoxy's debug validation against later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


}
