/*
 * Epoxy model for the spacer that adds chained setters, debug immutability checks and value
 * equality over LegacySpaceBase. height calls onMutation, so debug validation can flag a change
 * made after addTo, while heightRes and key are aliases that end in the same setters. equals and
 * hashCode include height, so the hash checks around binding notice a changed height.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class LegacySpaceModel extends LegacySpaceBase implements GeneratedModel, LegacySpaceBuilder {

    @Override
    public void unbind(Object obj) {
        // Passes through bindHolder to the base unbind.
        bindHolder((LegacySpaceHolder) obj);
    }

    @Override
    public LegacySpaceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LegacySpaceModel height(int height) {
        onMutation();
        super.setHeight(height);
        return this;
    }

    @Override
    public LegacySpaceModel layoutId(CharSequence charSequence) {
        // Sets the model id from text and skips onMutation.
        super.id(charSequence);
        return this;
    }

    @Override
    public LegacySpaceHolder createNewHolder(ViewParent viewParent) {
        return new LegacySpaceHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is added first and its hash recorded afterwards for the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "LegacySpaceModel_{height=" + getHeight() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        onModelChangedDuringBind((LegacySpaceHolder) obj, position);
    }

    public void onModelChangedDuringBind(LegacySpaceHolder legacySpaceHolder, int position) {
        // Under debug validation this throws if height changed while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindHolder(LegacySpaceHolder legacySpaceHolder) {
        super.unbind(legacySpaceHolder);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object obj, int position) {
        onModelChangedBetweenAddAndBind(viewHolder, (LegacySpaceHolder) obj, position);
    }

    public void onModelChangedBetweenAddAndBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, LegacySpaceHolder legacySpaceHolder, int position) {
        // Same check, which here covers changes made between addTo and the first bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LegacySpaceModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LegacySpaceModel legacySpaceModel = (LegacySpaceModel) obj;
        legacySpaceModel.getClass();
        return getHeight() == legacySpaceModel.getHeight();
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 0 and height resource 7 give 7. Larger products wrap within int
        // range.
        return (super.hashCode() * 28629151) + getHeight();
    }

    /** The spacer's height as a dimension resource, as the payment screens set it. */
    public LegacySpaceModel heightRes(int heightRes) {
        return height(heightRes);
    }

    /** The spacer's key, under the name the generic UI builder sets it by. */
    public LegacySpaceModel key(CharSequence key) {
        id(key);
        return this;
    }
}
