/*
 * Epoxy model for a section header row. Chained setters fill the section, unique id, expand
 * callback, expanded, reachable and colour values kept by SectionHeaderModelBase, and the
 * controller then adds, binds and diffs the model. Each property setter calls onMutation before
 * writing, and the pre- and post-bind hooks call validateStateHasNotChangedSinceAdded, so a change
 * made after the model was added is reported during binding. equals and hashCode cover all six
 * values plus the base model's state, which decides whether Epoxy treats the row as changed.
 */
package app.chips;

import android.view.ViewParent;

import app.route.RowListener;
import app.route.SectionJson;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SectionHeaderModel extends SectionHeaderModelBase
        implements GeneratedModel, SectionHeaderModelBuilder {

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is added first and only then registered for Epoxy's debug validation, which
        // gives the later bind-time checks a state to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Object object, final int position) {
        handlePreBind(holder, (SectionHeaderHolder) object, position);
    }

    @Override
    public SectionHeaderModel section(SectionJson section) {
        // onMutation runs before the write so a change to a model that was already added is caught
        // instead of silently altering a bound row.
        onMutation();
        this.section = section;
        return this;
    }

    @Override
    public SectionHeaderModel uniqueId(String uniqueId) {
        onMutation();
        this.uniqueId = uniqueId;
        return this;
    }

    @Override
    public SectionHeaderModel sectionExpandedCallback(RowListener sectionExpandedCallback) {
        onMutation();
        this.sectionExpandedCallback = sectionExpandedCallback;
        return this;
    }

    @Override
    public SectionHeaderModel expanded(boolean expanded) {
        onMutation();
        // expanded, reachable and colorRes sit behind the base class setters rather than in fields
        // written here, which is why equals, hashCode and toString read them through getters.
        super.setExpanded(expanded);
        return this;
    }

    @Override
    public SectionHeaderModel reachable(boolean reachable) {
        onMutation();
        super.setReachable(reachable);
        return this;
    }

    @Override
    public SectionHeaderModel colorRes(int colorRes) {
        onMutation();
        super.setColorRes(colorRes);
        return this;
    }

    @Override
    public SectionHeaderModel id(long id) {
        // Overridden only to narrow the return type, so chained builder calls keep returning this
        // model type.
        super.id(id);
        return this;
    }

    @Override
    public SectionHeaderModel id(CharSequence idStrings) {
        super.id(idStrings);
        return this;
    }

    public void unbind(SectionHeaderHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void unbind(Object object) {
        unbind((SectionHeaderHolder) object);
    }

    public void handlePreBind(final EpoxyViewHolder holder, final SectionHeaderHolder object, final int position) {
        // The position is passed so a validation failure can name the row that changed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(final SectionHeaderHolder holder,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionHeaderModel)) return false;
        if (!super.equals(o)) return false;
        SectionHeaderModel that = (SectionHeaderModel) o;
        // Reference values are compared null-safely: two nulls count as equal, while null against
        // a non-null value counts as a difference.
        if (section != null ? !section.equals(that.section) : that.section != null) return false;
        if (uniqueId != null ? !uniqueId.equals(that.uniqueId) : that.uniqueId != null)
            return false;
        if (sectionExpandedCallback != null ? !sectionExpandedCallback.equals(that.sectionExpandedCallback) : that.sectionExpandedCallback != null)
            return false;
        if (getExpanded() != that.getExpanded()) return false;
        if (getReachable() != that.getReachable()) return false;
        if (getColorRes() != that.getColorRes()) return false;
        return true;
    }

    @Override
    public void handlePostBind(final Object object, final int position) {
        handlePostBind((SectionHeaderHolder) object, position);
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // section is added without a further factor because the base hash already carries 31^5;
        // the next five lines each multiply by 31, so the base hash ends up scaled by 31^10, with
        // int overflow wrapping as Java defines.
        result = result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (uniqueId != null ? uniqueId.hashCode() : 0);
        result = 31 * result + (sectionExpandedCallback != null ? sectionExpandedCallback.hashCode() : 0);
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + (getReachable() ? 1 : 0);
        result = 31 * result + getColorRes();
        return result;
    }

    @Override
    public String toString() {
        return "SectionHeaderModel_{section=" + section + ", uniqueId=" + uniqueId + ", sectionExpandedCallback="
                + sectionExpandedCallback + ", expanded=" + getExpanded() + ", reachable=" + getReachable()
                + ", colorRes=" + getColorRes() + "}" + super.toString();
    }

    @Override
    public SectionHeaderHolder createNewHolder(ViewParent parent) {
        // The parent is not used; the holder is created empty and gets its view from Epoxy
        // afterwards.
        return new SectionHeaderHolder();
    }

    // The builder's names for reachable and id.
    @Override
    public SectionHeaderModel hasReachableConnection(boolean reachable) {
        return reachable(reachable);
    }

    @Override
    public SectionHeaderModel modelId(CharSequence key) {
        // Delegates to id(CharSequence), so a key given here and the same key given to id produce
        // the same model id.
        return id(key);
    }
}
