/*
 * Wraps HeroImageModelBase so an Epoxy controller can use it. The chainable id and imageRes
 * setters record each change through onMutation. addTo registers the model with debug validation,
 * and the pre-bind and post-bind hooks then check that nothing changed after it was added.
 * createNewHolder returns a fresh holder on each call, and toString lists both image fields before
 * the base description.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model over HeroImageModelBase; equality and hash cover the image resource and URL on top of the
 * base fields, so a change to either makes Epoxy rebind the row.
 */
public class HeroImageModel extends HeroImageModelBase implements GeneratedModel<HeroImageModelBase.HeroImageHolder>, HeroImageModelBuilder {

    /**
     * Checks the base fields first, then imageRes by value and imageUrl with a null-safe equals,
     * so two models that both lack a URL compare equal on that field.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HeroImageModel)) return false;
        if (!super.equals(o)) return false;
        HeroImageModel that = (HeroImageModel) o;
        if (getImageRes() != that.getImageRes()) return false;
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null)
            return false;
        return true;
    }

    /**
     * Worked trace: with a base hash of 1, imageRes 5 and no URL, the steps give 28629156 and then
     * 28629156 * 31 + 0 = 887503836; larger values wrap around in int arithmetic.
     */
    @Override public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + getImageRes();
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        return result;
    }

    @Override public HeroImageHolder createNewHolder(ViewParent parent) {
        return new HeroImageHolder();
    }

    @Override
    public void handlePostBind(HeroImageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.",
                position
        );
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder viewHolder,
            HeroImageHolder holder,
            int position
    ) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override public HeroImageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public HeroImageModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeroImageModel imageRes(int value) {
        // onMutation runs before the field changes, so Epoxy can reject a change made after the
        // model was added to a controller.
        onMutation();
        super.setImageRes(value);
        return this;
    }

    @Override
    public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override public String toString() {
        return "HeroImageModel_{"
                + "imageRes=" + getImageRes()
                + ", imageUrl=" + getImageUrl()
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The debug-validation step follows the base add, so the state that handlePreBind and
        // handlePostBind later compare against is the state at the moment of adding.
        addWithDebugValidation(controller);
    }
}
