/*
 * Wraps PrimaryActionModelBase so an Epoxy controller can use it. Each chainable setter records
 * the change through onMutation before storing it. addTo registers the model with debug
 * validation, and handlePreBind and handlePostBind check that the model is unchanged since then.
 * Equality and hash cover forEquality, the title and promotional texts, enabled, inProgress, the
 * icon and button styles, and only whether a click action is set.
 */
package app.ui.models;

import android.view.ViewParent;

import app.ticketing.Text;
import app.ui.columns.IconSpec;

import at.mobility.resources.widget.ActionButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PrimaryActionModel extends PrimaryActionModelBase implements GeneratedModel<PrimaryActionModelBase.Holder>, PrimaryActionModelBuilder {

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrimaryActionModel)) return false;
        if (!super.equals(o)) return false;
        PrimaryActionModel that = (PrimaryActionModel) o;
        // forEquality is compared with its own equals, so any value a caller passes makes the
        // models unequal when it changes, even if every visible field stays the same.
        if (getForEquality() != null ? !getForEquality().equals(that.getForEquality()) : that.getForEquality() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getPromotionalText() != null ? !getPromotionalText().equals(that.getPromotionalText()) : that.getPromotionalText() != null)
            return false;
        if (getEnabled() != that.getEnabled()) return false;
        // Only the presence of onActionClick counts, so a new non-null action alone leaves the
        // models equal and the row is not rebound.
        if ((getOnActionClick() == null) != (that.getOnActionClick() == null)) return false;
        if (getIconStyle() != null ? !getIconStyle().equals(that.getIconStyle()) : that.getIconStyle() != null)
            return false;
        if (getInProgress() != that.getInProgress()) return false;
        if (getButtonStyle() != null ? !getButtonStyle().equals(that.getButtonStyle()) : that.getButtonStyle() != null)
            return false;
        return true;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + (getForEquality() != null ? getForEquality().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getPromotionalText() != null ? getPromotionalText().hashCode() : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getOnActionClick() != null ? 1 : 0);
        result = 31 * result + (getIconStyle() != null ? getIconStyle().hashCode() : 0);
        result = 31 * result + (getInProgress() ? 1 : 0);
        result = 31 * result + (getButtonStyle() != null ? getButtonStyle().hashCode() : 0);
        return result;
    }

    @Override public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.",
                position
        );
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder viewHolder,
            Holder holder,
            int position
    ) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override public PrimaryActionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public PrimaryActionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrimaryActionModel buttonStyle(ActionButton.ButtonStyle value) {
        // The base setter rejects a null style, so buttonStyle always has a value for bind.
        onMutation();
        super.setButtonStyle(value);
        return this;
    }

    @Override
    public PrimaryActionModel enabled(boolean value) {
        onMutation();
        super.setEnabled(value);
        return this;
    }

    @Override
    public PrimaryActionModel forEquality(Object value) {
        // Stores any object, including null; bind ignores it, and it only feeds equals, hashCode
        // and toString.
        onMutation();
        super.setForEquality(value);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public PrimaryActionModel iconStyle(IconSpec value) {
        // The base setter rejects a null IconSpec with a NullPointerException, after onMutation
        // has already run.
        onMutation();
        super.setIconStyle(value);
        return this;
    }

    @Override
    public PrimaryActionModel inProgress(boolean value) {
        onMutation();
        super.setInProgress(value);
        return this;
    }

    @Override
    public PrimaryActionModel onActionClick(Function0<Unit> clickAction) {
        // The action is stored as given; with a null action the button stays clickable, but the
        // static click handler then does nothing.
        onMutation();
        super.setOnActionClick(clickAction);
        return this;
    }

    @Override
    public PrimaryActionModel title(Text text) {
        onMutation();
        super.setTitle(text);
        return this;
    }

    @Override public String toString() {
        // Lists every compared field except onActionClick.
        return "PrimaryActionModel_{"
                + "forEquality=" + getForEquality()
                + ", title=" + getTitle()
                + ", promotionalText=" + getPromotionalText()
                + ", enabled=" + getEnabled()
                + ", iconStyle=" + getIconStyle()
                + ", inProgress=" + getInProgress()
                + ", buttonStyle=" + getButtonStyle()
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /** The id under the setter name the hand-built lists (ErrorStateModels) use. */
    public final void setId(String id) {
        // Delegates to the CharSequence id overload, so a String id gets the same id as when
        // passed to id(CharSequence).
        id((CharSequence) id);
    }
}
