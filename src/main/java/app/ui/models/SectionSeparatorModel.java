/*
 * Epoxy model for the section separator that adds chained setters, debug immutability checks and
 * value equality over SectionSeparatorBase. topBottomMargin calls onMutation before writing, so
 * debug validation can flag edits made after addTo. The pre-bind and post-bind hooks compare the
 * current hash, which includes the margin, with the hash recorded when the model was added.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class SectionSeparatorModel extends SectionSeparatorBase implements GeneratedModel, SectionSeparatorBuilder {

    @Override
    public void unbind(Object obj) {
        // Passes through bindHolder to the base unbind.
        bindHolder((SectionSeparatorHolder) obj);
    }

    @Override
    public SectionSeparatorModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionSeparatorModel layoutId(CharSequence charSequence) {
        // Sets the model id from text without calling onMutation.
        super.id(charSequence);
        return this;
    }

    @Override
    public SectionSeparatorHolder createNewHolder(ViewParent viewParent) {
        return new SectionSeparatorHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The model is added first and its hash recorded afterwards for the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public SectionSeparatorModel topBottomMargin(Integer num) {
        onMutation();
        super.setTopBottomMargin(num);
        return this;
    }

    @Override
    public String toString() {
        return "SectionSeparatorModel_{topBottomMargin=" + getTopBottomMargin() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        onModelChangedDuringBind((SectionSeparatorHolder) obj, position);
    }

    public void onModelChangedDuringBind(SectionSeparatorHolder sectionSeparatorHolder, int position) {
        // Under debug validation this throws if the margin changed while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindHolder(SectionSeparatorHolder sectionSeparatorHolder) {
        super.unbind(sectionSeparatorHolder);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object obj, int position) {
        onModelChangedBetweenAddAndBind(viewHolder, (SectionSeparatorHolder) obj, position);
    }

    public void onModelChangedBetweenAddAndBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, SectionSeparatorHolder sectionSeparatorHolder, int position) {
        // Same check, which here covers edits made between addTo and the first bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SectionSeparatorModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SectionSeparatorModel sectionSeparatorModel = (SectionSeparatorModel) obj;
        sectionSeparatorModel.getClass();
        // The margin is compared null-safely, so two models with null margins count as equal.
        if (getTopBottomMargin() == null ? sectionSeparatorModel.getTopBottomMargin() != null : !getTopBottomMargin().equals(sectionSeparatorModel.getTopBottomMargin())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 0 with a margin of Integer 4 gives 4, and a null margin
        // contributes 0.
        return (super.hashCode() * 28629151) + (getTopBottomMargin() != null ? getTopBottomMargin().hashCode() : 0);
    }
}
