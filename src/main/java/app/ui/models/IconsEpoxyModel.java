/*
 * Epoxy row model for a list of icons, built on IconsModelBase. The icons setter calls onMutation
 * before storing the list. addTo registers the model with a controller and turns on debug
 * validation. The pre-bind and post-bind hooks then check that the model has not changed since it
 * was added. equals and hashCode extend the base results with the icon list, so Epoxy's diffing
 * sees two models with equal lists as the same row content.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class IconsEpoxyModel extends IconsModelBase implements GeneratedModel, IconsModelBuilder {
    @Override
    public void handlePostBind(Object holder, int position) {
        // Epoxy calls this right after bind, so a model altered inside its own bind fails the
        // check here.
        reportChangedDuringBind((IconsModelBase.Holder) holder, position);
    }

    @Override
    public void unbind(IconsModelBase.Holder holder) {
        unbindHolder((IconsModelBase.Holder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IconsEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        IconsModelBase that = (IconsEpoxyModel) o;
        // The comparison handles null: two null lists match, but a null list never matches a
        // non-null one.
        if (getIcons() != null ? !getIcons().equals(that.getIcons()) : that.getIcons() != null)
            return false;
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // This runs before bind and catches changes made between addTo and binding.
        reportChangedBeforeBind(viewHolder, (IconsModelBase.Holder) holder, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The icon list's hash is folded into the base hash. A null list adds 0, the same way
        // equals treats two nulls as equal.
        result = 28629151 * result + (getIcons() != null ? getIcons().hashCode() : 0);
        return result;
    }

    // The holder-typed unbind of the generated model; the base clears the row.
    public void unbindHolder(IconsModelBase.Holder holder) {
        super.unbind(holder);

    }

    @Override
    public IconsModelBase.Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    public void reportChangedDuringBind(IconsModelBase.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder viewHolder, IconsModelBase.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public IconsEpoxyModel icons(List icons) {
        // onMutation runs before the write, so Epoxy can flag a change to a model that is already
        // in a controller.
        onMutation();
        super.setIcons(icons);
        return this;
    }

    @Override
    public IconsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IconsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "IconsEpoxyModel_{" +
                "icons=" + getIcons() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This comes after the base addTo, so debug validation applies to the model once it sits
        // in the controller.
        addWithDebugValidation(controller);
    }
}
