/*
 * Concrete Epoxy model for the loading animation, which EpoxyExtensions builds with a size for its
 * default loading row. Only size has a builder setter, and onMutation guards it. equals and
 * hashCode also cover top margin and height, so Epoxy's diffing notices changes to those. The
 * pre-bind and post-bind hooks check that the model has not changed since it was added.
 */
package app.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class LoadingAnimationModel_ extends LoadingAnimationModel implements GeneratedModel, LoadingAnimationModelBuilder {
    @Override
    public void handlePostBind(Object object, int position) {
        throwIfChangedDuringBind((LoadingAnimationHolder) object, position);
    }

    @Override
    public void unbind(LoadingAnimationHolder object) {
        bindHolderUnbind((LoadingAnimationHolder) object);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LoadingAnimationModel_)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        LoadingAnimationModel_ other = (LoadingAnimationModel_) object;
        other.getClass();
        // Beyond the base fields, equality needs size, top margin and height to match.
        if (getSize() != other.getSize()) {
            return false;
        }
        if (getTopMargin() != other.getTopMargin()) {
            return false;
        }
        return getHeight() == other.getHeight();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
        throwIfChangedBetweenAddAndBind(viewHolder, (LoadingAnimationHolder) object, position);
    }

    @Override
    public int hashCode() {
        // Folds size, then top margin, then height, each with a factor of 31 after the base hash.
        return ((super.hashCode() * 28629151 + getSize()) * 31 + getTopMargin()) * 31 + getHeight();
    }

    @Override
    public LoadingAnimationHolder createNewHolder(ViewParent parent) {
        return new LoadingAnimationHolder();
    }

    public void throwIfChangedDuringBind(LoadingAnimationHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void throwIfChangedBetweenAddAndBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, LoadingAnimationHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LoadingAnimationModel_ size(int size) {
        // Called before the write, so the mutation check sees the model as it was when added.
        onMutation();
        super.setSize(size);
        return this;
    }

    @Override
    public LoadingAnimationModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadingAnimationModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public void bindHolderUnbind(LoadingAnimationHolder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        // The label animationViewHeight names the value returned by getSize.
        return "LoadingAnimationEpoxyModel_{animationViewHeight=" + getSize() + ", topMargin=" + getTopMargin()
                + ", height=" + getHeight() + "}" + super.toString();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
