/*
 * Concrete Epoxy model for an intermediate stop row. It adds chainable setters for the stop and
 * color, equals and hashCode over those fields, and Epoxy's validation hooks. Each setter calls
 * onMutation first, so Epoxy can refuse changes to a model already added to a controller.
 * handlePreBind and handlePostBind check that the state did not change between adding and binding,
 * or during the bind. Epoxy compares models with equals to decide which rows to rebind, so any new
 * bound field has to be added to equals and hashCode too.
 */
package app.ui.models;

import app.route.SectionEndpoint;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class IntermediateStopModel extends IntermediateStopModelBase implements GeneratedModel<IntermediateStopModelBase.Holder>, IntermediateStopModelBuilder {

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final IntermediateStopModelBase.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntermediateStopModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IntermediateStopModel that = (IntermediateStopModel) o;
        // Null-safe comparison: two null stops are equal, a null and a non-null stop are not.
        if (getStop() != null ? !getStop().equals(that.getStop()) : that.getStop() != null) {
            return false;
        }
        if (getColorRes() != that.getColorRes()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same fields as equals, so equal models hash alike.
        result = 28629151 * result + (getStop() != null ? getStop().hashCode() : 0);
        result = 31 * result + getColorRes();
        return result;
    }

    @Override
    public IntermediateStopModelBase.Holder createNewHolder(ViewParent parent) {
        return new IntermediateStopModelBase.Holder();
    }

    @Override
    public void handlePostBind(final IntermediateStopModelBase.Holder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public IntermediateStopModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IntermediateStopModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /** The id under the name RouteSectionModels.addSectionModels calls. */
    public IntermediateStopModel modelId(CharSequence key) {
        return id(key);
    }

    /**
     * stop
     */

    @Override
    public IntermediateStopModel stop(SectionEndpoint stop) {
        // onMutation runs before the field changes, so a model already added to a controller fails
        // before it is altered.
        onMutation();
        super.setStop(stop);
        return this;
    }

    /**
     * colorRes
     */
    @Override
    public IntermediateStopModel colorRes(int colorRes) {
        onMutation();
        super.setColorRes(colorRes);
        return this;
    }

    @Override
    public void unbind(IntermediateStopModelBase.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "IntermediateStopModel_{" +
                "stop=" + getStop() +
                ", colorRes=" + getColorRes() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model to the controller, then registers it with Epoxy's debug validation
        // against later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
