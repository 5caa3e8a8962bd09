package quicklinks;

import android.view.ViewParent;

import app.quicklinks.model.QuickLink;

import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.E_2;
import com.airbnb.epoxy.r_2;

import fh.a_2;

@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public class RoutingQuickLinkModel extends RoutingQuickLinkModelBase implements
        E_2,
        RoutingQuickLinkModelBuilder {

    // The holder starts empty; a(itemView) fills its binding later.
    @Override
    public RoutingQuickLinkHolder c3(ViewParent parent) {
        return new RoutingQuickLinkHolder();
    }

    @Override
    public void unbindHolder(RoutingQuickLinkHolder holder) {
        super.unbindHolder(holder);
    }

    @Override
    public void M(Object holder, int totalModelsInList) {
        this.reportChangedDuringBind((RoutingQuickLinkHolder) holder, totalModelsInList);
    }

    @Override
    public void X2(Object holder) {
        this.unbindHolder((RoutingQuickLinkHolder) holder);
    }

    @Override
    public void x2(r_2 controller) {
        super.x2(controller);
        this.y2(controller);
    }

    public void reportChangedDuringBind(RoutingQuickLinkHolder holder, int totalModelsInList) {
        Y2("The model was changed during the bind call.", totalModelsInList);
    }

    @Override
    public void h2(D_2 boundModel, Object holder, int totalModelsInListAfterAdd) {
        this.reportChangedBeforeBind(boundModel, (RoutingQuickLinkHolder) holder, totalModelsInListAfterAdd);
    }

    public void reportChangedBeforeBind(D_2 boundModel, RoutingQuickLinkHolder holder, int totalModelsInListAfterAdd) {
        Y2("The model was changed between being added to the controller and being bound.", totalModelsInListAfterAdd);
    }

    // Must agree with equals. Label and image use the getters' fallbacks, so a model without its
    // own label still hashes the quick link's label. Every listener and action adds only 1 or 0
    // for presence, so replacing one non-null action with another leaves both hash and equality
    // unchanged.
    @Override
    public int hashCode() {
        int result = super.hashCode();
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
        if (this.getLabel() != null ? !this.getLabel().equals(that.getLabel()) : that.getLabel() != null)
            return false;
        if (this.getImage() != null ? !this.getImage().equals(that.getImage()) : that.getImage() != null)
            return false;
        if ((this.getClickListener() == null) != (that.getClickListener() == null)) return false;
        if ((this.getDeleteAction() == null) != (that.getDeleteAction() == null)) return false;
        if ((this.getCancelAction() == null) != (that.getCancelAction() == null)) return false;
        if ((this.getDismissAction() == null) != (that.getDismissAction() == null)) return false;
        if (this.isEnabled() != that.isEnabled()) return false;
        if ((this.getItemClickListener() == null) != (that.getItemClickListener() == null)) return false;
        return true;
    }

    // The printed clickListener is getItemClickListener(), not the clickListener field.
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
    public RoutingQuickLinkModel K2(long id) {
        super.K2(id);
        return this;
    }

    // Passes text to L2 only and skips R2(). The label field read by getLabel is left unchanged.
    @Override
    public RoutingQuickLinkModel setLabel(CharSequence text) {
        super.L2(text);
        return this;
    }

    // Every setter here except setLabel and K2 calls R2() before assigning.
    @Override
    public RoutingQuickLinkModel setClickListener(a_2 clickListener) {
        R2();
        super.assignClickListener(clickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setGpsAvailable(boolean gpsAvailable) {
        R2();
        super.assignGpsAvailable(gpsAvailable);
        return this;
    }

    // The label, icon and parent listeners go to the delete, cancel and dismiss actions
    // respectively.
    @Override
    public RoutingQuickLinkModel setLabelClickListener(a_2 labelClickListener) {
        R2();
        super.setDeleteAction(labelClickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setIconClickListener(a_2 iconClickListener) {
        R2();
        super.setCancelAction(iconClickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setParentClickListener(a_2 parentClickListener) {
        R2();
        super.setDismissAction(parentClickListener);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setEnabled(boolean enabled) {
        R2();
        super.assignEnabled(enabled);
        return this;
    }

    @Override
    public RoutingQuickLinkModel setQuickLink(QuickLink quickLink) {
        R2();
        super.assignQuickLink(quickLink);
        return this;
    }
}
