/*
 * Epoxy model for a routing quick link. Over its base class it adds the holder factory, the
 * chainable setters, debug validation, and the equality and hash used for diffing. Each setter
 * except id and setLabel calls onMutation before writing and returns this. Some write through the
 * base class's assign methods and others through the inherited setDeleteAction, setCancelAction,
 * setDismissAction and assignEnabled. addTo records the model with its controller, and the pre-
 * and post-bind hooks check that the state has not changed since then. Equality compares data
 * values in full, but function-valued properties only by whether they are set.
 */
package quicklinks;

import android.view.ViewParent;

import app.quicklinks.model.QuickLink;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public class RoutingQuickLinkModel extends RoutingQuickLinkModelBase implements
        GeneratedModel,
        RoutingQuickLinkModelBuilder {

    @Override
    public RoutingQuickLinkHolder createNewHolder(ViewParent parent) {
        // The holder starts without views; its bindView fills in the binding later.
        return new RoutingQuickLinkHolder();
    }

    @Override
    public void unbindHolder(RoutingQuickLinkHolder holder) {
        super.unbindHolder(holder);
    }

    @Override
    public void handlePostBind(Object holder, int totalModelsInList) {
        this.reportChangedDuringBind((RoutingQuickLinkHolder) holder, totalModelsInList);
    }

    @Override
    public void unbind(Object holder) {
        this.unbindHolder((RoutingQuickLinkHolder) holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public void reportChangedDuringBind(RoutingQuickLinkHolder holder, int totalModelsInList) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", totalModelsInList);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundModel, Object holder, int totalModelsInListAfterAdd) {
        this.reportChangedBeforeBind(boundModel, (RoutingQuickLinkHolder) holder, totalModelsInListAfterAdd);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder boundModel, RoutingQuickLinkHolder holder, int totalModelsInListAfterAdd) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", totalModelsInListAfterAdd);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the derived getLabel and getImage, so a model with only a quickLink set hashes its
        // fallback label and image. Each listener adds 1 or 0 for its presence, and the default
        // click listener counts as set. Example: with super.hashCode() taken as 0, a null
        // quickLink and gpsAvailable true, the first two steps give 0, then 31*0+1 = 1.
        result = 28629151 * result + (this.getQuickLink() != null ? this.getQuickLink().hashCode() : 0);
        result = 31 * result + (this.isGpsAvailable() ? 1 : 0);
        result = 31 * result + (this.getLabel() != null ? this.getLabel().hashCode() : 0);
        result = 31 * result + (this.getImage() != null ? this.getImage().hashCode() : 0);
        result = 31 * result + (this.getClickListener() != null ? 1 : 0);
        result = 31 * result + (this.getDeleteAction() != null ? 1 : 0);
        result = 31 * result + (this.getCancelAction() != null ? 1 : 0);
        result = 31 * result + (this.getDismissAction() != null ? 1 : 0);
        result = 31 * result + (this.isEnabled() ? 1 : 0);
        result = 31 * result + (this.getItemClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (o == this) return true;
        if (!(o instanceof RoutingQuickLinkModel)) return false;
        if (!super.equals(o)) return false;
        RoutingQuickLinkModel that = (RoutingQuickLinkModel) o;
        if (this.getQuickLink() != null ? !this.getQuickLink().equals(that.getQuickLink()) : that.getQuickLink() != null)
            return false;
        if (this.isGpsAvailable() != that.isGpsAvailable()) return false;
        // Compares the derived labels, so an explicit label equal to the fallback built from the
        // quick link's own label matches a model that relies on that fallback.
        if (this.getLabel() != null ? !this.getLabel().equals(that.getLabel()) : that.getLabel() != null)
            return false;
        if (this.getImage() != null ? !this.getImage().equals(that.getImage()) : that.getImage() != null)
            return false;
        // Listeners count as equal whenever both are set or both are null; the default click
        // listener is set, so it matches any other set listener.
        if ((this.getClickListener() == null) != (that.getClickListener() == null)) return false;
        if ((this.getDeleteAction() == null) != (that.getDeleteAction() == null)) return false;
        if ((this.getCancelAction() == null) != (that.getCancelAction() == null)) return false;
        if ((this.getDismissAction() == null) != (that.getDismissAction() == null)) return false;
        if (this.isEnabled() != that.isEnabled()) return false;
        if ((this.getItemClickListener() == null) != (that.getItemClickListener() == null)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "RoutingQuickLink_{"
                + "quickLink=" + this.getQuickLink()
                + ", gpsAvailable=" + this.isGpsAvailable()
                + ", label=" + this.getLabel()
                + ", image=" + this.getImage()
                + ", enabled=" + this.isEnabled()
                + ", clickListener=" + this.getItemClickListener()
                + "}"
                + super.toString();
    }

    @Override
    public RoutingQuickLinkModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setLabel(CharSequence text) {
        // Sets the model id from the text; getLabel is not affected.
        super.id(text);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setClickListener(Function0 clickListener) {
        onMutation();
        // assignClickListener throws on null; the default no-op listener stays until a non-null
        // one is set.
        super.assignClickListener(clickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setGpsAvailable(boolean gpsAvailable) {
        onMutation();
        super.assignGpsAvailable(gpsAvailable);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setLabelClickListener(Function0 labelClickListener) {
        onMutation();
        // Stored as the inherited delete action; only its presence takes part in equals and
        // hashCode.
        super.setDeleteAction(labelClickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setIconClickListener(Function0 iconClickListener) {
        onMutation();
        // Stored as the inherited cancel action; only its presence counts for equality.
        super.setCancelAction(iconClickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setParentClickListener(Function0 parentClickListener) {
        onMutation();
        // Stored as the inherited dismiss action; only its presence counts for equality.
        super.setDismissAction(parentClickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setEnabled(boolean enabled) {
        onMutation();
        super.assignEnabled(enabled);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setQuickLink(QuickLink quickLink) {
        onMutation();
        super.assignQuickLink(quickLink);
        return this;
    }
}
