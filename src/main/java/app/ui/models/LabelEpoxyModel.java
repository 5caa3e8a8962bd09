/*
 * Epoxy model for a text label whose text and color come from resource ids, plus an optional click
 * action, layered over LabelModelBase. Setters call onMutation before writing, so debug validation
 * can catch edits made after addTo. The pre-bind and post-bind hooks compare the current hash with
 * the one recorded when the model was added.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class LabelEpoxyModel extends LabelModelBase implements GeneratedModel, LabelModelBuilder {

    @Override
    public void unbind(Holder obj) {
        bindHolder((Holder) obj);
    }

    @Override
    public LabelEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabelEpoxyModel id(CharSequence charSequence) {
        // Sets the model id from text without calling onMutation.
        super.id(charSequence);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent viewParent) {
        return new Holder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is added first and its hash recorded afterwards, so the bind-time checks have
        // a baseline.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public LabelEpoxyModel onClick(kotlin.jvm.functions.Function0 clickAction) {
        // Only whether the action is null takes part in equals and hashCode.
        onMutation();
        super.setOnClick(clickAction);
        return this;
    }

    @Override
    public LabelEpoxyModel textColorRes(int colorRes) {
        onMutation();
        super.setTextColorRes(colorRes);
        return this;
    }

    @Override
    public LabelEpoxyModel textRes(int textRes) {
        onMutation();
        super.setTextRes(textRes);
        return this;
    }

    @Override
    public String toString() {
        return "LabelEpoxyModel_{textColor=" + getTextColorRes() + ", textResource=" + getTextRes() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        onModelChangedDuringBind((Holder) obj, position);
    }

    public void onModelChangedDuringBind(Holder holder, int position) {
        // Under debug validation this throws if the text, the color or the presence of a click
        // action changed while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Forwards to the base unbind and is reached from unbind.
     */
    public void bindHolder(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object obj, int position) {
        onModelChangedBetweenAddAndBind(viewHolder, (Holder) obj, position);
    }

    public void onModelChangedBetweenAddAndBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Holder holder, int position) {
        // Same hash comparison, which here covers edits made between addTo and the first bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LabelEpoxyModel labelEpoxyModel = (LabelEpoxyModel) obj;
        labelEpoxyModel.getClass();
        // Click actions are compared only by presence, so Epoxy's diff sees swapping one non-null
        // action for another as no change.
        if ((getOnClick() == null) != (labelEpoxyModel.getOnClick() == null)) {
            return false;
        }
        if (getTextColorRes() != labelEpoxyModel.getTextColorRes()) {
            return false;
        }
        return getTextRes() == labelEpoxyModel.getTextRes();
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 0 with an action set, color 2 and text 3 gives ((0+1)*31+2)*31+3
        // = 1026.
        return ((((super.hashCode() * 28629151) + (getOnClick() != null ? 1 : 0)) * 31) + getTextColorRes()) * 31 + getTextRes();
    }
}
