/*
 * Wraps PickerItemModelBase so an Epoxy controller can use it. The chainable title, selected,
 * onClickListener and id setters record each change through onMutation. addTo registers the model
 * with debug validation, and handlePreBind and handlePostBind check that nothing has changed
 * since. Equality and hash cover the title, the selected flag and only whether a click action is
 * set.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PickerItemModel extends PickerItemModelBase implements GeneratedModel<PickerItemModelBase.Holder>, PickerItemModelBuilder {

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PickerItemModel)) return false;
        if (!super.equals(o)) return false;
        PickerItemModel that = (PickerItemModel) o;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (isSelected() != that.isSelected()) return false;
        // A different non-null click action does not break equality, so swapping the action alone
        // does not make Epoxy rebind the row.
        if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // Worked trace: a base hash of 0, a null title, selected true and an action set give 0,
        // then 31 * 0 + 1 = 1, then 31 * 1 + 1 = 32.
        result = 31 * result + (isSelected() ? 1 : 0);
        result = 31 * result + (getOnClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Only delegates, so the base flag is what equals, hashCode and toString read.
     */
    @Override public boolean isSelected() {
        return super.isSelected();
    }

    @Override public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.",
                position
        );
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder viewHolder,
            Holder holder,
            int position
    ) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override public PickerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public PickerItemModel title(String value) {
        onMutation();
        super.setTitle(value);
        return this;
    }

    @Override public String toString() {
        return "PickerItemModel_{"
                + "title=" + getTitle()
                + ", isSelected=" + isSelected()
                + "}"
                + super.toString();
    }

    @Override public PickerItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public PickerItemModel selected(boolean value) {
        // Selection changes pass through onMutation like the other setters, so a selected flag
        // flipped after addTo is caught by Epoxy instead of going unnoticed until bind.
        onMutation();
        super.setSelected(value);
        return this;
    }

    @Override
    public PickerItemModel onClickListener(Function0<Unit> value) {
        onMutation();
        super.setOnClickListener(value);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
