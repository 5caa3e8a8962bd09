/*
 * Wraps HintModelBase so an Epoxy controller can use it, with chainable hint and id setters.
 * Before and after each bind, a debug check confirms the model has not changed since addTo.
 * Equality and hash use the hint text and only whether a retry listener is present.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class HintModel extends HintModelBase implements GeneratedModel<HintModelBase.Holder>, HintModelBuilder {

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HintModel)) return false;
        if (!super.equals(o)) return false;
        HintModel that = (HintModel) o;
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null)
            return false;
        // Only the presence of the retry listener counts, so replacing one non-null listener with
        // another leaves the models equal and Epoxy sees no change to rebind for.
        if ((getOnRetryClick() == null) != (that.getOnRetryClick() == null)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + (getHint() != null ? getHint().hashCode() : 0);
        // Adds 1 when a retry listener is set and 0 otherwise, matching the presence-only check in
        // equals so that equal models keep equal hashes.
        result = 31 * result + (getOnRetryClick() != null ? 1 : 0);
        return result;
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

    @Override
    public HintModel hint(String value) {
        // Records the change before the field is set, which lets Epoxy refuse a hint changed after
        // the model was added.
        onMutation();
        super.setHint(value);
        return this;
    }

    @Override public HintModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public HintModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override public String toString() {
        return "HintModel_{"
                + "hint=" + getHint()
                + ", onRetryClick=" + getOnRetryClick()
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
