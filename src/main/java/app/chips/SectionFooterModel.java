/*
 * Epoxy model for the footer row of a route section, built on SectionFooterModelBase, which does
 * the view updates. Each builder setter calls onMutation before writing, so Epoxy can reject
 * changes made after the model was added to a controller; handlePreBind and handlePostBind check
 * exactly that around binding. equals and hashCode cover the same state: section, finalStop,
 * hasReachableConnection, colorRes and the base class. Epoxy diffing therefore treats the row as
 * changed when any of them differs.
 */
package app.chips;

import app.route.SectionJson;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SectionFooterModel extends SectionFooterModelBase implements GeneratedModel, SectionFooterModelBuilder {
    @Override
    public void handlePostBind(Object holder, int i) {
        bind((SectionFooterModelBase.SectionFooterHolder) holder, i);
    }

    @Override
    public void unbind(Object holder) {
        unbind((SectionFooterModelBase.SectionFooterHolder) holder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SectionFooterModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        SectionFooterModel sectionFooterModel = (SectionFooterModel) other;
        SectionJson sectionJson = this.section;
        // A null section equals only another null section; otherwise SectionJson.equals decides,
        // and then all three scalar fields must also match.
        if (sectionJson == null ? sectionFooterModel.section == null : sectionJson.equals(sectionFooterModel.section)) {
            return getFinalStop() == sectionFooterModel.getFinalStop() && getHasReachableConnection() == sectionFooterModel.getHasReachableConnection() && getColorRes() == sectionFooterModel.getColorRes();
        }
        return false;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int i) {
        reportChangedBetweenAddAndBind(viewHolder, (SectionFooterModelBase.SectionFooterHolder) holder, i);
    }

    @Override
    public int hashCode() {
        SectionJson sectionJson = this.section;
        // Hashes exactly the fields equals compares, with a null section contributing 0, so models
        // that are equal also hash alike.
        int iHashCode = (((super.hashCode() * 28629151) + (sectionJson != null ? sectionJson.hashCode() : 0)) * 31) + (getFinalStop() ? 1 : 0);
        return (((iHashCode * 31) + (getHasReachableConnection() ? 1 : 0)) * 31) + getColorRes();
    }

    @Override
    public SectionFooterModel colorRes(int colorRes) {
        onMutation();
        super.setColorRes(colorRes);
        return this;
    }

    @Override
    public SectionFooterModelBase.SectionFooterHolder createNewHolder(ViewParent parent) {
        // The holder starts without a binding and receives one only in bindView, so getBinding
        // must not be reached before the view is attached.
        return new SectionFooterModelBase.SectionFooterHolder();
    }

    @Override
    public SectionFooterModel finalStop(boolean finalStop) {
        onMutation();
        setFinalStop$app_release(finalStop);
        return this;
    }

    /**
     * Only checks that the model was not changed; no view is updated in this method.
     */
    public void bind(SectionFooterModelBase.SectionFooterHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void reportChangedBetweenAddAndBind(EpoxyViewHolder viewHolder, SectionFooterModelBase.SectionFooterHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public String toString() {
        return "SectionFooterModel_{section=" + this.section + ", finalStop=" + getFinalStop() + ", hasReachableConnection=" + getHasReachableConnection() + ", colorRes=" + getColorRes() + "}" + super.toString();
    }

    @Override
    public SectionFooterModel hasReachableConnection(boolean hasReachableConnection) {
        onMutation();
        setHasReachableConnection$app_release(hasReachableConnection);
        return this;
    }

    @Override
    public SectionFooterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionFooterModel modelId(CharSequence key) {
        // The string key becomes the Epoxy ID, such as "footer_3" from RouteSectionModels, and
        // must stay unique among the models of one build.
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public SectionFooterModel section(SectionJson section) {
        onMutation();
        this.section = section;
        return this;
    }

    public void unbind(SectionFooterModelBase.SectionFooterHolder holder) {
        super.unbind(holder);
    }
}
