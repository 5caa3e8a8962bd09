/*
 * Concrete Epoxy model for the expandable action row. Each builder setter calls onMutation before
 * changing a field. equals and hashCode add image, icon resource, text, subtitle, click listener
 * and tint colour to the base fields, so Epoxy's diffing notices a change to any of them.
 * handlePreBind and handlePostBind check that the model state has not changed since the model was
 * added, and report the messages given below.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ticketing.ViewClickListener;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class ExpandableActionModel_ extends ExpandableActionModelEpoxyModel implements GeneratedModel, ExpandableActionModelBuilder {
    /**
     * Runs the base unbind. unbind forwards here.
     */
    public void bindHolderUnbind(ExpandableActionHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        throwIfChangedDuringBind((ExpandableActionHolder) object, position);
    }

    @Override
    public void unbind(ExpandableActionHolder object) {
        bindHolderUnbind((ExpandableActionHolder) object);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ExpandableActionModel_)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ExpandableActionModelEpoxyModel other = (ExpandableActionModel_) object;
        other.getClass();
        if (getImage() != null ? !getImage().equals(other.getImage()) : other.getImage() != null) {
            return false;
        }
        if (getIconRes() != other.getIconRes()) {
            return false;
        }
        Text text = this.text;
        if (text != null ? !text.equals(other.text) : other.text != null) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(other.getSubtitle()) : other.getSubtitle() != null) {
            return false;
        }
        // The listener is compared with equals, so a listener that is not equal to the previous
        // one makes the models differ and the row is bound again.
        if (getClickListener() != null ? !getClickListener().equals(other.getClickListener())
                : other.getClickListener() != null) {
            return false;
        }
        return getTintColor() == other.getTintColor();
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
        throwIfChangedBetweenAddAndBind(viewHolder, (ExpandableActionHolder) object, position);
    }

    @Override
    public int hashCode() {
        // 28629151 is 31 to the fifth power. Each later field is folded in with a factor of 31, so
        // the order of the fields affects the result.
        int result = ((super.hashCode() * 28629151 + (getImage() != null ? getImage().hashCode() : 0)) * 31
                + getIconRes()) * 31;
        Text text = this.text;
        return (((result + (text != null ? text.hashCode() : 0)) * 31
                + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31
                + (getClickListener() != null ? getClickListener().hashCode() : 0)) * 31 + getTintColor();
    }

    @Override
    public ExpandableActionModel_ iconRes(int iconRes) {
        // onMutation is called before the write, so Epoxy's mutation check runs while the old
        // value is still in place.
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    @Override
    public ExpandableActionHolder createNewHolder(ViewParent parent) {
        return new ExpandableActionHolder();
    }

    public void throwIfChangedDuringBind(ExpandableActionHolder holder, int position) {
        // Compares the current state with the state recorded when the model was added to the
        // controller, and reports the position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        // The labels accessoryIconResource and tintBackgroundColor name the values returned by
        // getIconRes and getTintColor.
        return "ExpandableActionModel_{image=" + getImage() + ", accessoryIconResource=" + getIconRes() + ", text="
                + text + ", subtitle=" + getSubtitle() + ", onClick=" + getClickListener() + ", tintBackgroundColor="
                + getTintColor() + "}" + super.toString();
    }

    public void throwIfChangedBetweenAddAndBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ExpandableActionHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep ExpandableActionModel_.
     */
    @Override
    public ExpandableActionModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ExpandableActionModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Performs the base add first, then the debug validation on the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ExpandableActionModel_ clickListener(ViewClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public ExpandableActionModel_ subtitle(Text subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    @Override
    public ExpandableActionModel_ text(Text text) {
        onMutation();
        // Writes the field directly instead of through a setter, after onMutation as the other
        // setters do.
        this.text = text;
        return this;
    }
}
