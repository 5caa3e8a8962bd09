/*
 * Epoxy model for a selectable radio row, adding chained setters, mutation checks and value
 * equality on top of the base binding logic. Each property setter calls onMutation before writing,
 * and the bind hooks check that nothing changed since the model was added. equals and hashCode
 * decide whether Epoxy rebinds the row, and they treat the click listener only as present or
 * absent. setId and setExpanded forward to id and isOptionSelected for callers that use those
 * names.
 */
package app.chips;

import android.view.View;
import android.view.ViewParent;

import app.ticketing.Text;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SelectableRadioItemModel extends SelectableRadioItemBaseModel
        implements GeneratedModel, SelectableRadioItemModelBuilder {

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Object object, final int position) {
        handlePreBind(holder, (RadioItemHolder) object, position);
    }

    @Override
    public SelectableRadioItemModel text(Text text) {
        onMutation();
        // Writes through the base setter; equals below compares this value with Text.equals.
        super.setText(text);
        return this;
    }

    @Override
    public SelectableRadioItemModel isOptionSelected(boolean isOptionSelected) {
        onMutation();
        super.setOptionSelected(isOptionSelected);
        return this;
    }

    @Override
    public boolean isOptionSelected() {
        // Only forwards to the base class; bindHolder, equals and hashCode all read the selection
        // through this getter.
        return super.isOptionSelected();
    }

    @Override
    public SelectableRadioItemModel onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        super.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public SelectableRadioItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectableRadioItemModel id(Number... idNumbers) {
        // This is the varargs form that SelectableRadioItemModelBuilder declares; all the numbers
        // go to Epoxy, which combines them into a single id.
        super.id(idNumbers);
        return this;
    }

    public void unbind(RadioItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void unbind(Object object) {
        unbind((RadioItemHolder) object);
    }

    public void handlePreBind(final EpoxyViewHolder holder, final RadioItemHolder object, final int position) {
        // The position is passed so a validation failure can name the row that changed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(final RadioItemHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectableRadioItemModel)) return false;
        if (!super.equals(o)) return false;
        SelectableRadioItemModel that = (SelectableRadioItemModel) o;
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (isOptionSelected() != that.isOptionSelected()) {
            return false;
        }
        // Listeners are compared only for presence, so two different non-null listeners count as
        // equal, and swapping one listener for another does not by itself count as a change.
        if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final Object object, final int position) {
        handlePostBind((RadioItemHolder) object, position);
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // Mirrors equals: text by its hash, then selection and listener presence as 0 or 1, so
        // equal models hash alike; for example, an unselected row with a listener adds 0 and then
        // 1 in the last two steps.
        result = result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (isOptionSelected() ? 1 : 0);
        result = 31 * result + (getOnClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectableRadioItemModel_{text=" + getText() + ", isOptionSelected=" + isOptionSelected()
                + ", onClickListener=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public RadioItemHolder createNewHolder(ViewParent parent) {
        return new RadioItemHolder();
    }

    /** The row's id as the extend-booking step sets it, its position in the list. */
    public SelectableRadioItemModel setId(int id) {
        // The int is widened to long, so setId(3) and id(3L) give the same id.
        return id((long) id);
    }

    /** Marks the row as the chosen option, under the name the extend-booking step sets it by. */
    public SelectableRadioItemModel setExpanded(boolean expanded) {
        return isOptionSelected(expanded);
    }
}
