/*
 * Concrete chips container model that adds Epoxy's change checks, equality and fluent setters on
 * top of the base model. The fluent setters chips and onClick call onMutation before writing, so
 * Epoxy can reject changes once the model belongs to a controller. handlePreBind and
 * handlePostBind check that the model's state is unchanged since it was added. equals and hashCode
 * include chips and onClick, so those checks and list diffing both see a change to either field.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class ChipsContainerModel extends ChipsContainerBaseModel implements GeneratedModel, ChipsContainerModelBuilder {

    @Override
    public void handlePostBind(Object o, int i) {
        checkChangedDuringBind((ChipsHolder) o, i);
    }

    @Override
    public void unbind(Object o) {
        unbindHolder((ChipsHolder) o);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChipsContainerModel)) return false;
        // The base comparison covers fields such as the id before chips and callback are compared
        // here.
        if (!super.equals(o)) return false;
        ChipsContainerModel that = (ChipsContainerModel) o;
        if (
                getChips() != null ? !getChips().equals(that.getChips()) : that.getChips() != null) {
            return false;
        }
        if (
                getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object o, int i) {
        checkChangedAfterBind(viewHolder, (ChipsHolder) o, i);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (getChips() != null ? getChips().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
        return result;
    }

    @Override
    public ChipsHolder createNewHolder(ViewParent parent) {
        return new ChipsHolder();
    }


    @Override
    public String toString() {
        // Only chips is printed; the click callback is left out of the string.
        return "ChipsContainerModel_{" +
                "chips=" + getChips() +
                "}" + super.toString();
    }


    /**
     * Runs right after bind and fails with this message if the model's state no longer matches
     * what was recorded when it was added.
     */
    public void checkChangedDuringBind(ChipsHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void checkChangedAfterBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ChipsHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ChipsContainerModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public ChipsContainerModel stringId(CharSequence s) {
        super.id(s);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller first, then attaches the debug check that catches later
        // mutation.
        addWithDebugValidation(controller);
    }

    @Override
    public ChipsContainerModel chips(List value) {
        // onMutation runs before the write, so a change made after the model was added is caught
        // before it takes effect.
        onMutation();
        super.setChips(value);
        return this;
    }

    @Override
    public ChipsContainerModel onClick(kotlin.jvm.functions.Function1 value) {
        onMutation();
        super.setOnClick(value);
        return this;
    }

    public void unbindHolder(ChipsHolder holder) {
        super.unbind(holder);
    }
}
