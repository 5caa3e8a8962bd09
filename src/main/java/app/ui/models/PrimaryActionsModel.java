/*
 * Epoxy row model for a pair of action buttons, built on PrimaryActionsModelBase. Builder setters
 * cover each button's title, enabled flag, click callback, icon and button style. Each setter
 * calls onMutation, stores the value through the base's numbered setter and returns this.
 * Promotional text and in-progress flags have no setter here and are set through the public base
 * fields. After addTo, the pre-bind and post-bind hooks check that the model has not changed since
 * it was added. equals, hashCode and toString cover both buttons, but they treat the click
 * callbacks only by whether they are set.
 */
package app.ui.models;

import android.view.ViewParent;

import app.ticketing.Text;
import app.ui.columns.IconSpec;

import at.mobility.resources.widget.ActionButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;

public class PrimaryActionsModel extends PrimaryActionsModelBase implements GeneratedModel, PrimaryActionsModelBuilder {
    @Override
    public PrimaryActionsHolder createNewHolder(ViewParent parent) {
        // Epoxy calls this to make a fresh holder; the holder's binding is filled in later by
        // bindView.
        return new PrimaryActionsHolder();
    }

    @Override
    public PrimaryActionsModel setFirstButtonStyle(ActionButton.ButtonStyle style) {
        // Each setter follows the same order: onMutation, then the base write, then return this
        // for chaining.
        onMutation();
        super.setFirstButtonStyle2(style);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // The untyped holder is cast before the post-bind check runs.
        reportChangedDuringBind((PrimaryActionsHolder) holder, position);
    }

    @Override
    public PrimaryActionsModel setFirstEnabled(boolean enabled) {
        onMutation();
        super.setFirstEnabled2(enabled);
        return this;
    }

    @Override
    public PrimaryActionsModel setFirstIconStyle(IconSpec iconStyle) {
        onMutation();
        super.setFirstIconStyle2(iconStyle);
        return this;
    }

    @Override
    public PrimaryActionsModel setFirstOnClick(Function0 onClick) {
        onMutation();
        super.setFirstOnClick2(onClick);
        return this;
    }

    @Override
    public PrimaryActionsModel setFirstTitle(Text title) {
        onMutation();
        super.setFirstTitle2(title);
        return this;
    }

    public void reportChangedDuringBind(PrimaryActionsHolder holder, int position) {
        // This check runs after bind and fails if binding changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder viewHolder, PrimaryActionsHolder holder, int position) {
        // This check runs before bind and catches changes made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PrimaryActionsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrimaryActionsModel setKey(CharSequence key) {
        // The key becomes the model id through the base id(CharSequence).
        super.id(key);
        return this;
    }

    @Override
    public PrimaryActionsModel setSecondButtonStyle(ActionButton.ButtonStyle style) {
        onMutation();
        super.setSecondButtonStyle2(style);
        return this;
    }

    @Override
    public PrimaryActionsModel setSecondEnabled(boolean enabled) {
        onMutation();
        super.setSecondEnabled2(enabled);
        return this;
    }

    @Override
    public PrimaryActionsModel setSecondIconStyle(IconSpec iconStyle) {
        onMutation();
        super.setSecondIconStyle2(iconStyle);
        return this;
    }

    @Override
    public void unbind(Object holder) {
        // The untyped holder is cast and passed to bindHolder, which runs the base unbind.
        bindHolder((PrimaryActionsHolder) holder);
    }

    @Override
    public PrimaryActionsModel setSecondOnClick(Function0 onClick) {
        onMutation();
        super.setSecondOnClick2(onClick);
        return this;
    }

    @Override
    public PrimaryActionsModel setSecondTitle(Text title) {
        onMutation();
        super.setSecondTitle2(title);
        return this;
    }

    public void bindHolder(PrimaryActionsHolder holder) {
        // Despite the name, this runs the base unbind.
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrimaryActionsModel)) return false;
        if (!super.equals(o)) return false;
        PrimaryActionsModel that = (PrimaryActionsModel) o;
        // Each object field is compared with null in mind: two nulls match, and a null never
        // matches a value.
        if (getFirstTitle() != null ? !getFirstTitle().equals(that.getFirstTitle()) : that.getFirstTitle() != null)
            return false;
        if (getFirstPromotionalText() != null ? !getFirstPromotionalText().equals(that.getFirstPromotionalText()) : that.getFirstPromotionalText() != null)
            return false;
        if (isFirstEnabled() != that.isFirstEnabled()) return false;
        // Callbacks count only by presence. Two models whose lambdas differ but are both set are
        // equal here, so swapping a lambda alone does not change the diff.
        if ((getFirstOnClick() == null) != (that.getFirstOnClick() == null)) {
            return false;
        }
        if (getFirstIconStyle() != null ? !getFirstIconStyle().equals(that.getFirstIconStyle()) : that.getFirstIconStyle() != null)
            return false;
        // In-progress and enabled flags are plain boolean comparisons for each button.
        if (isFirstInProgress() != that.isFirstInProgress()) return false;
        if (getFirstButtonStyle() != null ? !getFirstButtonStyle().equals(that.getFirstButtonStyle()) : that.getFirstButtonStyle() != null)
            return false;
        if (getSecondTitle() != null ? !getSecondTitle().equals(that.getSecondTitle()) : that.getSecondTitle() != null)
            return false;
        if (getSecondPromotionalText() != null ? !getSecondPromotionalText().equals(that.getSecondPromotionalText()) : that.getSecondPromotionalText() != null)
            return false;
        if (isSecondEnabled() != that.isSecondEnabled()) return false;
        if (getSecondIconStyle() != null ? !getSecondIconStyle().equals(that.getSecondIconStyle()) : that.getSecondIconStyle() != null)
            return false;
        if (isSecondInProgress() != that.isSecondInProgress()) return false;
        if ((getSecondOnClick() == null) != (that.getSecondOnClick() == null)) {
            return false;
        }
        if (getSecondButtonStyle() != null ? !getSecondButtonStyle().equals(that.getSecondButtonStyle()) : that.getSecondButtonStyle() != null)
            return false;
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        reportChangedBeforeBind(viewHolder, (PrimaryActionsHolder) holder, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The first title seeds the chain. Every later field is folded in with 31: booleans add 1
        // or 0, and a callback adds 1 when set and 0 when null. This matches the presence-only
        // rule in equals.
        result = 28629151 * result + (getFirstTitle() != null ? getFirstTitle().hashCode() : 0);
        result = 31 * result + (getFirstPromotionalText() != null ? getFirstPromotionalText().hashCode() : 0);
        result = 31 * result + (isFirstEnabled() ? 1 : 0);
        result = 31 * result + (getFirstOnClick() != null ? 1 : 0);
        result = 31 * result + (getFirstIconStyle() != null ? getFirstIconStyle().hashCode() : 0);
        result = 31 * result + (isFirstInProgress() ? 1 : 0);
        result = 31 * result + (getFirstButtonStyle() != null ? getFirstButtonStyle().hashCode() : 0);
        result = 31 * result + (getSecondTitle() != null ? getSecondTitle().hashCode() : 0);
        result = 31 * result + (getSecondPromotionalText() != null ? getSecondPromotionalText().hashCode() : 0);
        result = 31 * result + (isSecondEnabled() ? 1 : 0);
        result = 31 * result + (getSecondOnClick() != null ? 1 : 0);
        result = 31 * result + (getSecondIconStyle() != null ? getSecondIconStyle().hashCode() : 0);
        result = 31 * result + (isSecondInProgress() ? 1 : 0);
        result = 31 * result + (getSecondButtonStyle() != null ? getSecondButtonStyle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Callbacks are left out of the text, which lists every other field of both buttons.
        return "PrimaryActionsModel_{" +
                "firstTitle=" + getFirstTitle() +
                ", firstPromotionalText=" + getFirstPromotionalText() +
                ", firstEnabled=" + isFirstEnabled() +
                ", firstIconStyle=" + getFirstIconStyle() +
                ", firstInProgress=" + isFirstInProgress() +
                ", firstButtonStyle=" + getFirstButtonStyle() +
                ", secondTitle=" + getSecondTitle() +
                ", secondPromotionalText=" + getSecondPromotionalText() +
                ", secondEnabled=" + isSecondEnabled() +
                ", secondIconStyle=" + getSecondIconStyle() +
                ", secondInProgress=" + isSecondInProgress() +
                ", secondButtonStyle=" + getSecondButtonStyle() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This follows the base addTo, so debug validation covers the model once it is in the
        // controller.
        addWithDebugValidation(controller);
    }
}
