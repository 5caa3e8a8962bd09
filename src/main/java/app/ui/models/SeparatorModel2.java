/*
 * Epoxy model for a separator line that adds chained setters and debug immutability checks over
 * SeparatorModel. Each value setter calls onMutation and then stores a resource id through a base
 * setter: leftRightMargin sets the horizontal margin, leftMargin the start margin and height the
 * height. equals and hashCode also include the color resource, which has no setter here, so a
 * color set through the base still counts as a change.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class SeparatorModel2 extends SeparatorModel implements GeneratedModel, SeparatorBuilder {

    @Override
    public SeparatorModel2 leftRightMargin(int value) {
        onMutation();
        super.setHorizontalMarginRes(value);
        return this;
    }

    @Override
    public SeparatorModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SeparatorModel2 leftMargin(int value) {
        onMutation();
        super.setStartMarginRes(value);
        return this;
    }

    @Override
    public SeparatorModel2 layoutId(CharSequence charSequence) {
        // Sets the model id from text without calling onMutation.
        super.id(charSequence);
        return this;
    }

    @Override
    public SeparatorHolder createNewHolder(ViewParent viewParent) {
        return new SeparatorHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The model is added first and its hash recorded afterwards for the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public SeparatorModel2 height(int value) {
        onMutation();
        super.setHeightRes(value);
        return this;
    }

    @Override
    public String toString() {
        // Prints under the name SeparatorModel_ and uses the builder's names for the base fields.
        return "SeparatorModel_{leftRightMargin=" + getHorizontalMarginRes() + ", leftMargin=" + getStartMarginRes() + ", height=" + getHeightRes() + ", color=" + getColorRes() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        onModelChangedDuringBind((SeparatorHolder) obj, position);
    }

    public void onModelChangedDuringBind(SeparatorHolder separatorHolder, int position) {
        // Under debug validation this throws if any of the four resource ids changed while bind
        // ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindHolder(SeparatorHolder separatorHolder) {
        // Forwards to SeparatorModel's unbind.
        super.unbind(separatorHolder);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object obj, int position) {
        onModelChangedBetweenAddAndBind(viewHolder, (SeparatorHolder) obj, position);
    }

    public void onModelChangedBetweenAddAndBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, SeparatorHolder separatorHolder, int position) {
        // Same check, which here covers edits made between addTo and the first bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeparatorModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SeparatorModel2 separatorModel2 = (SeparatorModel2) obj;
        separatorModel2.getClass();
        if (getHorizontalMarginRes() != separatorModel2.getHorizontalMarginRes()) {
            return false;
        }
        if (getStartMarginRes() != separatorModel2.getStartMarginRes()) {
            return false;
        }
        if (getHeightRes() != separatorModel2.getHeightRes()) {
            return false;
        }
        // All four resource ids must match, including color.
        return getColorRes() == separatorModel2.getColorRes();
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 0 with horizontal 1, start 2, height 3 and color 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((((super.hashCode() * 28629151) + getHorizontalMarginRes()) * 31) + getStartMarginRes()) * 31) + getHeightRes()) * 31) + getColorRes();
    }
}
