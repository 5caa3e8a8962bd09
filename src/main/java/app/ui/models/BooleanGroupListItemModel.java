/*
 * Epoxy model for a boolean group list row that adds chained setters, debug immutability checks
 * and value equality on top of BooleanGroupModelBase. Each setter calls onMutation before writing
 * a base field, so values are meant to be set before the model is added to a controller. addTo
 * registers the model and records its state for debug validation, and handlePreBind and
 * handlePostBind recheck that state around binding. equals and hashCode cover every field those
 * checks compare, so a field left out of them would let a change go unnoticed.
 */
package app.ui.models;

import app.ticketing.Text;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class BooleanGroupListItemModel extends BooleanGroupModelBase implements GeneratedModel, BooleanGroupListItemBuilder {

    /**
     * Unbinding passes through bindHolder, which only forwards to the base class unbind.
     */
    @Override
    public void unbind(Holder obj) {
        bindHolder((Holder) obj);
    }

    @Override
    public BooleanGroupListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BooleanGroupListItemModel setStableId(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent viewParent) {
        return new Holder();
    }

    /**
     * The model is added to the controller first, and then its current hash is recorded so the
     * bind-time checks have something to compare against.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public BooleanGroupListItemModel setChecked(boolean value) {
        // onMutation runs before the write so that Epoxy's debug validation can reject edits to a
        // model that is already added to a controller.
        onMutation();
        this.checked = value;
        return this;
    }

    @Override
    public BooleanGroupListItemModel setKey(String str) {
        onMutation();
        super.setKey2(str);
        return this;
    }

    @Override
    public BooleanGroupListItemModel setExpanded(boolean value) {
        onMutation();
        super.setExpanded2(value);
        return this;
    }

    @Override
    public BooleanGroupListItemModel setLabel(Text text) {
        onMutation();
        super.setLabel2(text);
        return this;
    }

    @Override
    public BooleanGroupListItemModel setListener(BooleanGroupListener booleanGroupListener) {
        onMutation();
        super.setListener2(booleanGroupListener);
        return this;
    }

    @Override
    public BooleanGroupListItemModel setWithToggle(boolean value) {
        onMutation();
        // The toggle flag is held as the base class's showCheckbox, which toString reports under
        // the name withToggle.
        super.setShowCheckbox(value);
        return this;
    }

    @Override
    public String toString() {
        // showIcon is printed as hasChildren and has no setter in this class.
        return "BooleanGroupListItemModel_{expanded=" + getExpanded() + ", hasChildren=" + getShowIcon() + ", checked=" + getChecked() + ", withToggle=" + getShowCheckbox() + ", key=" + getKey() + ", label=" + getLabel() + ", listener=" + getListener() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        onModelChangedDuringBind((Holder) obj, position);
    }

    public void onModelChangedDuringBind(Holder holder, int position) {
        // When debug validation is on, this throws if the hash differs from the one recorded in
        // addTo, which means a field changed while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindHolder(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object obj, int position) {
        onModelChangedBetweenAddAndBind(viewHolder, (Holder) obj, position);
    }

    public void onModelChangedBetweenAddAndBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Holder holder, int position) {
        // Same hash comparison, which here catches edits made after addTo but before the adapter
        // bound the model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BooleanGroupListItemModel)) {
            return false;
        }
        // The base comparison runs first, and the group fields below are compared only if it
        // passes.
        if (!super.equals(obj)) {
            return false;
        }
        BooleanGroupListItemModel booleanGroupListItemModel = (BooleanGroupListItemModel) obj;
        booleanGroupListItemModel.getClass();
        if (getExpanded() != booleanGroupListItemModel.getExpanded()) {
            return false;
        }
        if (getShowIcon() != booleanGroupListItemModel.getShowIcon()) {
            return false;
        }
        if (getChecked() != booleanGroupListItemModel.getChecked()) {
            return false;
        }
        if (getShowCheckbox() != booleanGroupListItemModel.getShowCheckbox()) {
            return false;
        }
        // Key, label and listener are compared null-safely with equals, so two distinct listener
        // objects that are equal count as the same model.
        if (getKey() == null ? booleanGroupListItemModel.getKey() != null : !getKey().equals(booleanGroupListItemModel.getKey())) {
            return false;
        }
        if (getLabel() == null ? booleanGroupListItemModel.getLabel() != null : !getLabel().equals(booleanGroupListItemModel.getLabel())) {
            return false;
        }
        if (getListener() == null ? booleanGroupListItemModel.getListener() != null : !getListener().equals(booleanGroupListItemModel.getListener())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a base hash of 0, only expanded true and all references null, the 1 is
        // multiplied by 31 six times, giving 887503681. Larger values simply wrap within int
        // range.
        return (((((((((((((super.hashCode() * 28629151) + (getExpanded() ? 1 : 0)) * 31) + (getShowIcon() ? 1 : 0)) * 31) + (getChecked() ? 1 : 0)) * 31) + (getShowCheckbox() ? 1 : 0)) * 31) + (getKey() != null ? getKey().hashCode() : 0)) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + (getListener() != null ? getListener().hashCode() : 0);
    }
}
