/*
 * Epoxy row model for a route information block, built on InformationBlockModelBase. It carries a
 * Section, a bottom-space flag and a colour value taken from ColoredModelBase. Every builder
 * setter, including the short-named aliases, passes through onMutation before storing. After
 * addTo, the bind hooks check that the state has not changed since the model was added. equals and
 * hashCode compare the section, the flag and the colour on top of the base result.
 */
package app.ui.models;

import android.view.ViewParent;

import app.promotion.Section;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class InformationBlockModel extends InformationBlockModelBase implements GeneratedModel, InformationBlockModelBuilder {
    @Override
    public void handlePostBind(Object holder, int position) {
        reportChangedDuringBind((InformationBlockHolder) holder, position);
    }

    @Override
    public void unbind(Object holder) {
        // The untyped holder is cast and passed to bindHolder, which runs the base unbind.
        bindHolder((InformationBlockHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InformationBlockModel)) return false;
        if (!super.equals(o)) return false;
        InformationBlockModel that = (InformationBlockModel) o;
        // The section is compared with null in mind, so two models without a section are equal on
        // this field.
        if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null)
            return false;
        if (isWithBottomSpace() != that.isWithBottomSpace()) return false;
        // The colour is an int compared by value, so the same number always matches.
        return getColorRes() == that.getColorRes();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        reportChangedBeforeBind(viewHolder, (InformationBlockHolder) holder, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (getSection() != null ? getSection().hashCode() : 0);
        // The flag adds 1 when true and 0 when false, and the colour int is added as it is. For
        // example, true with colour 5 adds 31·prev + 1, then ·31 + 5.
        result = 31 * result + (isWithBottomSpace() ? 1 : 0);
        result = 31 * result + getColorRes();
        return result;
    }

    @Override
    public InformationBlockModel setColorRes3(int colorRes) {
        // onMutation comes first, so a change to a model already in a controller is flagged before
        // the colour is written.
        onMutation();
        super.setColorRes(colorRes);
        return this;
    }

    @Override
    public InformationBlockHolder createNewHolder(ViewParent parent) {
        return new InformationBlockHolder();
    }

    public void reportChangedDuringBind(InformationBlockHolder holder, int position) {
        // This runs after bind; the check fails if bind itself altered the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder viewHolder, InformationBlockHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InformationBlockModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InformationBlockModel setKey(CharSequence key) {
        // The key becomes the model id through the base id(CharSequence).
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "InformationBlockModel_{" +
                "section=" + getSection() +
                ", withBottomSpace=" + isWithBottomSpace() +
                ", colorRes=" + getColorRes() +
                "}" + super.toString();
    }

    @Override
    public InformationBlockModel setSection(Section section) {
        // This stores through setSection2 on the base, which only assigns the field.
        onMutation();
        super.setSection2(section);
        return this;
    }

    public void bindHolder(InformationBlockHolder holder) {
        super.unbind(holder);
    }

    // The builder calls of RouteSectionModels.addSectionModels.
    public InformationBlockModel info(CharSequence key) {
        // Each alias forwards to the matching builder setter, so it keeps the same onMutation
        // check.
        return setKey(key);
    }

    public InformationBlockModel section(Section section) {
        return setSection(section);
    }

    /**
     * This overloads the getter isWithBottomSpace() with a boolean parameter that makes it a
     * setter returning the model.
     */
    public InformationBlockModel isWithBottomSpace(boolean withBottomSpace) {
        return setWithBottomSpace(withBottomSpace);
    }

    public InformationBlockModel colorRes(int colorRes) {
        return setColorRes3(colorRes);
    }

    @Override
    public InformationBlockModel setWithBottomSpace(boolean withBottomSpace) {
        onMutation();
        // The base setter only assigns the field. The view change happens at the next bind.
        super.setWithBottomSpace2(withBottomSpace);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
